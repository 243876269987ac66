package com.evvezo.freeinternet.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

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
