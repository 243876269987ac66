/*
 * Pairs a language's id and description with an Int resource and a mutable selection flag.
 */
package com.evvezo.freeinternet.domain.model

class Language(
    val id: String,
    val description: String,
    val resource: Int,
    var selected: Boolean = false //Inicialmente esta deseleccionado
)
