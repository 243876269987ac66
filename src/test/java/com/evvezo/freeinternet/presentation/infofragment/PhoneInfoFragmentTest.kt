/*
 * Opens the "My phone" tab of MainActivity and reads each PhoneInfoView row of PhoneInfoFragment
 * as icon resource, title and value. With phone-state permission and TelephonyManager values set,
 * the first four rows show SIM values under ic_sim. The next five show device facts under
 * ic_smartphone: manufacturer, model, API level, Android version and screen size. With neither the
 * permission nor any SIM values set, all four SIM rows read "Not found".
 */
package com.evvezo.freeinternet.presentation.infofragment

import android.Manifest
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.presentation.main.MainActivity
import com.evvezo.freeinternet.resetDatabase
import com.evvezo.freeinternet.templates.PhoneInfoView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneInfoFragmentTest {
    @After
    fun tearDown() = resetDatabase()

    private fun openPhoneTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting nav_phone shows the fragment; idling lets that transaction commit before the
        // rows are read.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_phone
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun rows(main: MainActivity): List<List<Any?>> {
        // single() throws unless exactly one PhoneInfoFragment is attached.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<PhoneInfoFragment>().single()
        val container = fragment.requireView().findViewById<ViewGroup>(R.id.container)
        return container.children.filterIsInstance<PhoneInfoView>().map { row ->
            // trim: the screen size is written with a leading space
            val text = { id: Int -> row.findViewById<TextView>(id).text.toString().trim() }
            // The icon is the background of the tvIcon view, so its resource id is read from that
            // background.
            val icon = shadowOf(row.findViewById<View>(R.id.tvIcon).background).createdFromResId
            listOf(icon, text(R.id.tvTitle), text(R.id.tvDescription))
        }.toList()
    }

    @Test
    fun showsSimValuesThenTheFiveDeviceFacts() {
        val context = RuntimeEnvironment.getApplication()
        // The permission and SIM values are set before the activity starts, so they are in place
        // when the fragment builds its rows.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(context.getSystemService(TelephonyManager::class.java)).apply {
            setLine1Number("+51987654321")
            setSimOperatorName("Movistar")
            setSimCountryIso("pe")
            setSimOperator("71606")
        }
        val main = openPhoneTab()
        // Built in the same "width * height" form the row uses, from the activity's own display
        // metrics.
        val size = main.resources.displayMetrics.let { "${it.widthPixels} * ${it.heightPixels}" }
        val rows = rows(main)

        val sim = R.drawable.ic_sim
        val phone = R.drawable.ic_smartphone
        assertEquals(listOf(sim, "Carrier", "Movistar"), rows[0])
        assertEquals(listOf(sim, "SIM CountryISO", "pe"), rows[1])
        assertEquals(listOf(sim, "SIM Number", "+51987654321"), rows[2])
        assertEquals(listOf(sim, "Carrier code", "71606"), rows[3])
        assertEquals(
            listOf(
                listOf(phone, "Manufacturer", Build.MANUFACTURER),
                listOf(phone, "Phone model", Build.MODEL),
                listOf(phone, "API level", Build.VERSION.SDK_INT.toString()),
                listOf(phone, "Android version", "Android " + Build.VERSION.RELEASE),
                listOf(phone, "Screen resolution", size),
            ),
            rows.drop(4)
        )
    }

    @Test
    fun blankSimValuesShowNotFound() {
        val rows = rows(openPhoneTab())
        // Only the SIM rows are checked here; the device rows do not depend on the SIM.
        assertEquals(List(4) { "Not found" }, rows.take(4).map { it[2] })
    }
}
