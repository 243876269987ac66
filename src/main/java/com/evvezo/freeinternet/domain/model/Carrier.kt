/*
 * Holds a carrier's id, image and name, each defaulting to an empty string.
 */
package com.evvezo.freeinternet.domain.model

data class Carrier(
    val id: String = "",
    val imagen: String = "",
    val nombre: String = ""
)
