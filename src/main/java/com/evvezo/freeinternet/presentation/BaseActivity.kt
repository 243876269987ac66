/*
 * Wraps each subclassing activity's base context with LocaleUtils.setLocale before attaching it,
 * so its resources use that context.
 */
package com.evvezo.freeinternet.presentation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.evvezo.freeinternet.utils.LocaleUtils

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.setLocale(newBase))
    }
}
