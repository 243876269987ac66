/*
 * Starts GuideActivity for country "ar" over a data file written by useData and checks the carrier
 * list. It checks the carrier names and images, and that a tap opens GuidesFragment with the
 * country and carrier ids. It checks the error dialog: its positive button reloads, and its
 * negative button returns to the carrier destination. It also checks that the generated navigation
 * args reject missing or null values. tearDown clears the data property and closes the cached
 * database, so the next test starts with neither.
 */
package com.evvezo.freeinternet.presentation.carrier

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.clearData
import com.evvezo.freeinternet.idleUntil
import com.evvezo.freeinternet.presentation.guides.GuidesFragment
import com.evvezo.freeinternet.presentation.guides.GuidesFragmentArgs
import com.evvezo.freeinternet.presentation.main.GuideActivity
import com.evvezo.freeinternet.resetDatabase
import com.evvezo.freeinternet.rows
import com.evvezo.freeinternet.useData
import com.evvezo.freeinternet.utils.COUNTRY_ID
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CarrierFragmentTest {
    /**
     * The relative path is resolved against the JVM working directory, so the tests must run from
     * the module directory for the image file to exist.
     */
    private val image = File("src/main/res/drawable/ic_sim.png").absolutePath
    private val data = """{"paises": {"ar": {"id": "ar", "operadores": {
        "claro": {"id": "claro", "nombre": "Claro", "imagen": "$image"},
        "personal": {"id": "personal", "nombre": "Personal", "imagen": "$image"}}}}}"""

    @After
    fun tearDown() {
        clearData()
        resetDatabase()
    }

    private fun startGuides(): GuideActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GuideActivity::class.java).putExtra(COUNTRY_ID, "ar")
        // setup() creates, starts and resumes the activity; idling the main looper afterwards lets
        // the posted first load reach the list before the test reads any rows.
        return Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun GuideActivity.carrierRows() = findViewById<RecyclerView>(R.id.rvCarrier).rows()

    @Test
    fun listsTheCountrysCarriersAndATapShowsTheirGuides() {
        useData(data)
        val activity = startGuides()
        val rows = activity.carrierRows()
        assertEquals(listOf("Claro", "Personal"), rows.map { it.findViewById<TextView>(R.id.tvCarrierName).text.toString() })
        // Images arrive after the rows are bound, so the test polls until every row's ImageView
        // has a drawable; idleUntil throws after 10 seconds.
        idleUntil { rows.all { it.findViewById<ImageView>(R.id.ivCarrier).drawable != null } }
        // orEmpty turns a missing action bar or subtitle into "", so this passes whether the
        // subtitle is empty or unset.
        assertEquals("", activity.supportActionBar?.subtitle?.toString().orEmpty())

        // Row 1 is "Personal", which is why the arguments must carry carrier id "personal" next to
        // the country "ar" from the intent.
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is GuidesFragment)
        assertEquals(GuidesFragmentArgs("ar", "personal"), GuidesFragmentArgs.fromBundle(shown!!.requireArguments()))
    }

    @Test
    fun theErrorDialogLoadsAgainOrGoesBackUp() {
        // Text that is not valid JSON makes the first load fail, so the error dialog is already
        // showing once the activity starts.
        useData("{ not json")
        val activity = startGuides()
        val failed = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.string_error_detail), shadowOf(failed).message.toString())
        // The file is switched to valid data before retry is pressed, so the reload succeeds and
        // both carriers are listed.
        useData(data)
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.carrierRows().size)

        // The guides of a carrier fail to load: the dialog's other button goes back up to the carriers.
        useData("{ not json")
        // The data is unreadable again, so loading this carrier's guides fails and a second dialog
        // opens; getLatestAlertDialog returns that one, not the first.
        activity.carrierRows()[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The current destination must be the carrier screen after the negative button; the
        // activity is not finished.
        assertEquals(R.id.carrierFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theArgumentsRefuseAMissingOrNullValue() {
        // Each lambda builds a bundle that lacks a required key or maps it to null: "country" for
        // CarrierFragmentArgs, and "country" and "carrier" for GuidesFragmentArgs. Every case must
        // throw IllegalArgumentException.
        listOf(
            { CarrierFragmentArgs.fromBundle(bundleOf()) },
            { CarrierFragmentArgs.fromBundle(bundleOf("country" to null)) },
            { GuidesFragmentArgs.fromBundle(bundleOf("carrier" to "claro")) },
            { GuidesFragmentArgs.fromBundle(bundleOf("country" to null, "carrier" to "claro")) },
            { GuidesFragmentArgs.fromBundle(bundleOf("country" to "ar")) },
            { GuidesFragmentArgs.fromBundle(bundleOf("country" to "ar", "carrier" to null)) },
        ).forEach { assertThrows(IllegalArgumentException::class.java) { it() } }
    }
}
