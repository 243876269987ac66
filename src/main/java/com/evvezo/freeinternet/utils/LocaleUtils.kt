package com.evvezo.freeinternet.utils

import android.content.Context
import android.content.res.Configuration
import com.evvezo.freeinternet.App
import java.util.Locale

object LocaleUtils {

    /**
     * With no custom locale the context is returned unchanged, so the system language applies.
     */
    fun setLocale(context: Context): Context {
        val code = App.customLocale ?: return context
        val locale = Locale(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
