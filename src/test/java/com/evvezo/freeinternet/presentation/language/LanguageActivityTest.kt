/*
 * Checks LanguageActivity's English and Español rows. The marked row follows App.customLocale,
 * with no stored value marking English. Choosing Spanish stores "es", finishes the activity and
 * starts SplashActivity, and a MainActivity built afterwards shows Spanish tab titles. Tapping the
 * already marked English row stores nothing, finishes nothing and starts nothing. tearDown
 * restores the JVM default locale taken when the test instance was built.
 */
package com.evvezo.freeinternet.presentation.language

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.App
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.presentation.main.MainActivity
import com.evvezo.freeinternet.presentation.splash.SplashActivity
import com.evvezo.freeinternet.resetDatabase
import com.evvezo.freeinternet.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        resetDatabase()
    }

    private fun start() = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

    /** The rows by their text: English and Spanish. */
    private fun rows(activity: LanguageActivity): Map<String, View> {
        return activity.findViewById<RecyclerView>(R.id.rvLanguage).rows()
            .associateBy { it.findViewById<TextView>(R.id.menuText).text.toString() }
    }

    private fun marked(activity: LanguageActivity) =
        rows(activity).filterValues { it.findViewById<View>(R.id.selected).visibility == View.VISIBLE }.keys

    @Test
    fun choosingSpanishRestartsTheAppInSpanish() {
        val activity = start()
        rows(activity).getValue("Español").performClick()

        assertEquals("es", App.customLocale)
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        // A MainActivity created after the choice shows "Países", so the stored language reaches
        // activities created later.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals("Países", nav.menu.findItem(R.id.nav_countries).title.toString())
    }

    @Test
    fun theMarkedRowFollowsTheStoredLanguage() {
        assertEquals(setOf("English"), marked(start()))
        // Stored before the next start(), so the new activity reads "es" when it marks its row.
        App.customLocale = "es"
        assertEquals(setOf("Español"), marked(start()))
    }

    @Test
    fun tappingTheMarkedLanguageStartsNothing() {
        val activity = start()
        rows(activity).getValue("English").performClick()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertNull(App.customLocale)
    }
}
