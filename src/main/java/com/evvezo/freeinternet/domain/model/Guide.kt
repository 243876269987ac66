/*
 * Holds a guide's data and converts it into a Favorite database entity. The conversion passes
 * fields by position and turns the date into text.
 */
package com.evvezo.freeinternet.domain.model

import com.evvezo.freeinternet.data.db.entities.Favorite
import com.evvezo.freeinternet.utils.toDateString
import java.util.Date

data class Guide(
    val id: String = "",
    val nombre: String = "",
    val fecha: Date? = null,
    val enlace: String = "",
    val imagen: String = "",
    val descripcion: String = "",
    var selected: Boolean = false
)

fun Guide.toFavorite(): Favorite {
    /**
     * A null fecha becomes an empty string, so the entity never receives null.
     */
    return Favorite(
        this.id,
        this.nombre,
        this.fecha?.toDateString() ?: "",
        this.enlace,
        this.imagen,
        this.descripcion
    )
}
