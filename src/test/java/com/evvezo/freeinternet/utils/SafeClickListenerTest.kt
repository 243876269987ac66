/*
 * Checks setSafeOnClickListener: of two clicks at the same clock time only the first reaches the
 * handler, and a click one second later passes again.
 */
package com.evvezo.freeinternet.utils

import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class SafeClickListenerTest {
    @Test
    fun passesOneOfTwoQuickTapsAndALaterOne() {
        var taps = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setSafeOnClickListener { taps++ }

        view.performClick(); view.performClick()
        assertEquals(1, taps)
        // Robolectric's clock stands still unless advanced, so the two clicks above share one
        // time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        assertEquals(2, taps)
    }
}
