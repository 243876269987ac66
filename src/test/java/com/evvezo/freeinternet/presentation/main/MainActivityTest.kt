/*
 * Checks MainActivity's bottom navigation, whose three tabs are titled Countries, Saved and My
 * phone. Each selection leaves only that tab's fragment unhidden. Returning to Countries finds the
 * same RecyclerView with the same rows, so that tab is kept, not rebuilt. The language menu item
 * starts LanguageActivity. No data file is set, yet the list holds Perú, Paraguay and Uruguay.
 */
package com.evvezo.freeinternet.presentation.main

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.presentation.countries.CountriesFragment
import com.evvezo.freeinternet.presentation.infofragment.PhoneInfoFragment
import com.evvezo.freeinternet.presentation.language.LanguageActivity
import com.evvezo.freeinternet.presentation.saved.SavedFragment
import com.evvezo.freeinternet.resetDatabase
import com.evvezo.freeinternet.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = resetDatabase()

    @Test
    fun bottomNavigationShowsEachFragmentAndTheMenuOpensLanguages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Idles first so the transaction from the last tab change has committed, then lists the
        // classes of all fragments not hidden.
        val visible = {
            shadowOf(Looper.getMainLooper()).idle()
            main.supportFragmentManager.fragments.filter { !it.isHidden }.map { it::class }
        }
        val list = main.findViewById<RecyclerView>(R.id.rvCountries)
        val countries = {
            list.rows().map { it.findViewById<TextView>(R.id.countryName).text.toString() }
        }
        assertEquals(listOf("Countries", "Saved", "My phone"), (0 until 3).map { nav.menu.getItem(it).title.toString() })
        assertEquals(listOf(CountriesFragment::class), visible())
        val loaded = countries()
        assertEquals(listOf("Perú", "Paraguay", "Uruguay"), loaded)

        nav.selectedItemId = R.id.nav_saved
        assertEquals(listOf(SavedFragment::class), visible())
        nav.selectedItemId = R.id.nav_phone
        assertEquals(listOf(PhoneInfoFragment::class), visible())
        nav.selectedItemId = R.id.nav_countries
        assertEquals(listOf(CountriesFragment::class), visible())
        // assertSame proves the countries view was not recreated when its tab came back.
        assertSame(list, main.findViewById(R.id.rvCountries))
        assertEquals(loaded, countries())

        shadowOf(main).clickMenuItem(R.id.action_language)
        assertEquals(LanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
