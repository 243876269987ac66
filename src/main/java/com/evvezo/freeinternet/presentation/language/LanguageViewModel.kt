/*
 * Wraps App.customLocale; selectedLanguage is read once at creation, so setLanguage does not
 * change it.
 */
package com.evvezo.freeinternet.presentation.language

import androidx.lifecycle.ViewModel
import com.evvezo.freeinternet.App

class LanguageViewModel : ViewModel() {
    val selectedLanguage = App.customLocale


    fun setLanguage(code: String) {
        App.customLocale = code
    }

}
