package com.evvezo.freeinternet.utils

import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.domain.model.Language

object ResourceList {
    /**
     * The languages the strings come in: English (values/, the default) and Spanish (values-es/).
     */
    val LANGUAGES_LIST: List<Language> = listOf(
        Language("en", "English", R.drawable.ic_gb),
        Language("es", "Español", R.drawable.ic_es)
    )
}
