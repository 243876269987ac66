/*
 * Checks the launch path from start to list. The splash screen starts MainActivity and finishes,
 * and MainActivity then lists three countries in order.
 */
package com.evvezo.freeinternet

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.presentation.main.MainActivity
import com.evvezo.freeinternet.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensMainActivityListingTheSampleCountries() {
        // setup drives the activity through create, start and resume, so any activity start made
        // in those steps is recorded.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(true, splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Runs the tasks queued on the main looper, so the list has its items before its rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val names = main.findViewById<RecyclerView>(R.id.rvCountries).rows().map {
            it.findViewById<TextView>(R.id.countryName).text.toString()
        }
        println("MainActivity lists: " + names.joinToString())
        assertEquals(listOf("Perú", "Paraguay", "Uruguay"), names)
    }
}
