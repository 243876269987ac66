package com.evvezo.freeinternet.data.db.entities

import com.evvezo.freeinternet.domain.model.Guide

/**
 * fecha is not carried over; the Guide gets null and true.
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
