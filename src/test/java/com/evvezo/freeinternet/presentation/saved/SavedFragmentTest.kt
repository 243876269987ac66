/*
 * Checks the saved tab of MainActivity against favorites inserted straight into Room. Both
 * favorites are listed with filled hearts. A heart tap deletes that favorite and empties its
 * heart, while its row stays in place. A row tap starts DetailActivity with the guide's id, title
 * and link. With no favorites, the empty view shows and the list is INVISIBLE. After a favorite is
 * inserted and the tab is left and reopened, the list shows and the empty view hides.
 */
package com.evvezo.freeinternet.presentation.saved

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.data.db.FreeInternetDatabase
import com.evvezo.freeinternet.data.db.entities.Favorite
import com.evvezo.freeinternet.idleUntil
import com.evvezo.freeinternet.presentation.main.DetailActivity
import com.evvezo.freeinternet.presentation.main.MainActivity
import com.evvezo.freeinternet.resetDatabase
import com.evvezo.freeinternet.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SavedFragmentTest {
    /**
     * Opened on first use in each test, after the previous test's tearDown has closed the cached
     * database.
     */
    private val dao by lazy { FreeInternetDatabase.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao() }

    @After
    fun tearDown() = resetDatabase()

    private fun openSavedTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No idling here; each test polls with idleUntil instead, because the favorites query
        // finishes off the main thread.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_saved
        return main
    }

    private fun heart(row: View) = shadowOf(row.findViewById<ImageView>(R.id.ivLike).drawable).createdFromResId

    @Test
    fun savedTabListsTheFavouritesRemovesOneAndOpensTheDetail() {
        // Both inserts finish before the activity starts, so the first query returns both
        // favorites.
        runBlocking {
            dao.insert(Favorite("g1", "Guía uno", "", "http://localhost/g1", "", "Uno"))
            dao.insert(Favorite("g2", "Guía dos", "", "http://localhost/g2", "", "Dos"))
        }
        val main = openSavedTab()
        val list = main.findViewById<RecyclerView>(R.id.rvSavedGuides)
        idleUntil { list.adapter?.itemCount == 2 }
        val rows = list.rows()
        assertEquals(listOf("Guía uno", "Guía dos"), rows.map { it.findViewById<TextView>(R.id.tvName).text.toString() })
        assertEquals(List(2) { R.drawable.ic_baseline_favorite_24 }, rows.map(::heart))

        rows[0].findViewById<View>(R.id.ivLike).performClick()
        // The row stays listed with an empty heart; list.rows() is re-read because the earlier row
        // views are stale.
        idleUntil { heart(list.rows()[0]) == R.drawable.ic_baseline_favorite_border }
        assertEquals(listOf("g2"), runBlocking { dao.getAll() }.map { it.id })

        // g1's row is still at index 0, so index 1 is g2.
        list.rows()[1].performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, next.component?.className)
        assertEquals(
            listOf("g2", "Guía dos", "http://localhost/g2"),
            listOf("GUIDE_ID", "GUIDE_TITLE", "GUIDE_LINK").map { next.getStringExtra(it) }
        )
    }

    @Test
    fun withoutFavouritesTheEmptyViewShowsUntilAGuideIsSavedElsewhere() {
        val main = openSavedTab()
        val empty = main.findViewById<View>(R.id.emptyData)
        val list = main.findViewById<View>(R.id.rvSavedGuides)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, list.visibility)

        // The favorite is saved while the saved tab is showing; leaving the tab and selecting it
        // again makes the list appear.
        runBlocking { dao.insert(Favorite("g1", "Guía uno")) }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tabs.selectedItemId = R.id.nav_countries
        tabs.selectedItemId = R.id.nav_saved
        idleUntil { list.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, empty.visibility)
    }
}
