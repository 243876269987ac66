/*
 * Holds a country's id, name and suffix, all defaulting to empty strings.
 */
package com.evvezo.freeinternet.domain.model

data class Country(
    val id: String = "",
    val nombre: String = "",
    val suffix: String = ""
)
