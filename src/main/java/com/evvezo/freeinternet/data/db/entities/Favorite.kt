/*
 * Room row storing a saved guide, keyed by id, plus the conversion back into a Guide.
 */
package com.evvezo.freeinternet.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvezo.freeinternet.domain.model.Guide

@Entity(tableName = "favorites")
data class Favorite(
    @PrimaryKey
    val id: String = "",
    val nombre: String = "",
    val fecha: String = "",
    val enlace: String = "",
    val imagen: String = "",
    val descripcion: String = ""
)

/**
 * Rebuilds a Guide from the stored columns; fecha is not carried over, the third argument is null
 * and the last is true.
 */
fun Favorite.toGuide():Guide{
    return Guide(
        this.id,
        this.nombre,
        null,
        this.enlace,
        this.imagen,
        this.descripcion,
        true
    )
}
