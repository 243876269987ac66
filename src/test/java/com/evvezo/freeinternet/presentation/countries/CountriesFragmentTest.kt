/*
 * Starts MainActivity over a data file and checks the countries tab. Rows list the names in data
 * order with flag drawables ic_ar and ic_mx, and an AdView sits in both bannerContainer and
 * container. A tap starts GuideActivity with the country id under COUNTRY_ID. When the data is
 * unreadable, an error dialog shows the detail, retry and back strings. Its retry builds a new
 * dialog, and its back button only dismisses it: the activity keeps running and no activity is
 * started.
 */
package com.evvezo.freeinternet.presentation.countries

import android.app.AlertDialog
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.clearData
import com.evvezo.freeinternet.presentation.main.GuideActivity
import com.evvezo.freeinternet.presentation.main.MainActivity
import com.evvezo.freeinternet.rows
import com.evvezo.freeinternet.useData
import com.evvezo.freeinternet.utils.COUNTRY_ID
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CountriesFragmentTest {
    @After
    fun tearDown() = clearData()

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the load and the UI updates it posts run before the rows are laid out and
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun listsTheCountriesWithTheirFlagsAndATapOpensTheirCarriers() {
        useData("""{"paises": {
            "ar": {"id": "ar", "nombre": "Argentina", "suffix": "ar"},
            "mx": {"id": "mx", "nombre": "México", "suffix": "mx"}}}""")
        val main = startMain()
        val rows = main.findViewById<RecyclerView>(R.id.rvCountries).rows()
        assertEquals(listOf("Argentina", "México"), rows.map { it.findViewById<TextView>(R.id.countryName).text.toString() })
        // createdFromResId gives the resource id each flag drawable was inflated from, so the test
        // compares resource ids, not pixels.
        assertEquals(listOf(R.drawable.ic_ar, R.drawable.ic_mx),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.ivFlag).drawable).createdFromResId })
        // Both banners went in through the ad stand-in.
        assertTrue(main.findViewById<ViewGroup>(R.id.bannerContainer).getChildAt(0) is AdView)
        assertTrue(main.findViewById<ViewGroup>(R.id.container).getChildAt(0) is AdView)

        // Row 1 is "México", so the started intent must carry "mx"; nextStartedActivity only reads
        // the recorded intent and does not launch anything.
        rows[1].performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, next.component?.className)
        assertEquals("mx", next.getStringExtra(COUNTRY_ID))
    }

    @Test
    fun aFailedLoadShowsTheErrorDialogWhoseRetryLoadsAgainAndWhoseBackOnlyClosesIt() {
        useData("{ not json")
        val main = startMain()
        val failed = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.string_error_detail), shadowOf(failed).message.toString())
        assertEquals(main.getString(R.string.string_error_positive), failed.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        assertEquals(main.getString(R.string.string_error_negative), failed.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())

        // Retry loads again; the data is still unreadable, so a new dialog shows.
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The identity check proves the retry built a fresh dialog and did not merely leave the
        // failed one on screen.
        assertTrue(dialog !== failed && dialog.isShowing)

        // The data is still unreadable, so this is the new dialog's back button.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Back must only close the dialog: the activity is not finishing and no intent was
        // started.
        assertFalse(main.isFinishing)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
