package com.evvezo.freeinternet

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class App : Application() {

    companion object {
        private const val PREFS_NAME = "app_settings"
        private const val KEY_CUSTOM_LOCALE = "custom_locale"

        /**
         * Opened in onCreate, which runs before any activity, so the accessors below find it.
         */
        private var prefs: SharedPreferences? = null

        /**
         * The chosen language code, or null when none was chosen. Kept in SharedPreferences, so the
         * choice outlives the process.
         */
        var customLocale: String?
            get() = prefs?.getString(KEY_CUSTOM_LOCALE, null)
            set(value) {
                // commit rather than apply: the language screen restarts the app right after this.
                prefs?.edit()?.putString(KEY_CUSTOM_LOCALE, value)?.commit()
            }
    }

    override fun onCreate() {
        super.onCreate()
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
