/*
 * Covers the guides screen and GuideAdapter. The first test goes from country "pe" through its
 * only carrier to two guides, with g1 already saved in Room. It checks names, dates as "dd MMM
 * yyyy" and descriptions. It checks that the heart matches the saved state, and that tapping it
 * inserts or deletes the favorite with a snackbar. It repeats the tap after opening a guide and
 * going back. The other tests call GuideAdapter directly for ad placement, for selecting by id,
 * and for the Guide/Favorite mappings.
 */
package com.evvezo.freeinternet.presentation.guides

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.blankAd
import com.evvezo.freeinternet.clearData
import com.evvezo.freeinternet.data.db.FreeInternetDatabase
import com.evvezo.freeinternet.data.db.entities.Favorite
import com.evvezo.freeinternet.data.db.entities.toGuide
import com.evvezo.freeinternet.domain.model.Guide
import com.evvezo.freeinternet.domain.model.toFavorite
import com.evvezo.freeinternet.idleUntil
import com.evvezo.freeinternet.presentation.main.GuideActivity
import com.evvezo.freeinternet.resetDatabase
import com.evvezo.freeinternet.rows
import com.evvezo.freeinternet.useData
import com.evvezo.freeinternet.utils.COUNTRY_ID
import com.google.android.material.R as MaterialR
import java.text.SimpleDateFormat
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
class GuidesFragmentTest {
    /**
     * JUnit builds a new test instance per test and lazy opens the DAO on first use, so it binds
     * to the database opened in this test, not to one closed by the previous tearDown.
     */
    private val dao by lazy { FreeInternetDatabase.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao() }

    @After
    fun tearDown() {
        resetDatabase()
        clearData()
    }

    /**
     * Yields one JSON member, "id": {...}; callers join members with commas inside the "guias"
     * object.
     */
    private fun guideJson(id: String, date: String) =
        """"$id": {"id": "$id", "nombre": "Guía $id", "fecha": "$date", "enlace": "http://localhost/$id",
           "imagen": "file:///android_asset/$id.png", "descripcion": "Pasos de $id"}"""

    /**
     * Resource id of the heart drawable: ic_baseline_favorite_24 when saved,
     * ic_baseline_favorite_border when not.
     */
    private fun heart(row: View) = shadowOf(row.findViewById<ImageView>(R.id.ivLike).drawable).createdFromResId

    @Test
    fun guidesShowTheirSavedHeartAndTheHeartSavesAndRemoves() {
        useData("""{"paises": {"pe": {"id": "pe", "operadores": {"claro": {"id": "claro", "nombre": "Claro",
            "guias": {${guideJson("g1", "2023-01-15")}, ${guideJson("g2", "2023-03-02")}}}}}}}""")
        // runBlocking waits for the insert, so g1 is already saved when the activity queries
        // favorites and its row starts with a filled heart.
        runBlocking { dao.insert(Favorite(id = "g1", nombre = "Guía g1")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), GuideActivity::class.java)
            .putExtra(COUNTRY_ID, "pe")
        val activity = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        // Loads run off the main thread, so the test polls; safe calls cover the time before the
        // list view exists or has an adapter.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvCarrier)?.adapter?.itemCount == 1 }
        activity.findViewById<RecyclerView>(R.id.rvCarrier).rows()[0].performClick()
        // Waits for both guides of "claro" to reach the guides list.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvGuides)?.adapter?.itemCount == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.rvGuides)

        val rows = list.rows()
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Guía g1", "Guía g2"), rows.map { text(it, R.id.tvName) })
        // "2023-01-15" and "2023-03-02" come out as "15 Jan 2023" and "02 Mar 2023", two-digit day
        // and English month abbreviation.
        assertEquals(listOf("15 Jan 2023", "02 Mar 2023"), rows.map { text(it, R.id.tvFecha) })
        assertEquals("Pasos de g2", text(rows[1], R.id.tvDescription))
        assertEquals(R.drawable.ic_baseline_favorite_24, heart(rows[0]))
        assertEquals(R.drawable.ic_baseline_favorite_border, heart(rows[1]))

        fun snackbarText() = activity.window.decorView
            .findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString()
        // g2 starts unsaved, so its heart saves it; the snackbar text is the signal that the save
        // finished before the DAO is read.
        rows[1].findViewById<View>(R.id.ivLike).performClick()
        idleUntil { snackbarText() == "Añadido a favoritos" }
        assertEquals(listOf("g1", "g2"), runBlocking { dao.getAll() }.map { it.id }.sorted())
        // list.rows() lays the list out again, so the rebound row is read rather than the stale
        // rows from before the save.
        assertEquals(R.drawable.ic_baseline_favorite_24, heart(list.rows()[1]))

        list.rows()[1].findViewById<View>(R.id.ivLike).performClick()
        idleUntil { snackbarText() == "Eliminado de favoritos" }
        assertEquals(listOf("g1"), runBlocking { dao.getAll() }.map { it.id })
        assertEquals(R.drawable.ic_baseline_favorite_border, heart(list.rows()[1]))

        // Back from a guide, the kept list still answers the heart.
        list.rows()[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Navigates up from the guide back to the guides list; the same list view is reused
        // afterwards.
        activity.onSupportNavigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        list.rows()[1].findViewById<View>(R.id.ivLike).performClick()
        idleUntil { snackbarText() == "Añadido a favoritos" }
        assertEquals(R.drawable.ic_baseline_favorite_24, heart(list.rows()[1]))
    }

    @Test
    fun setAdsPutsOneAdThirdOnlyWithTwoGuidesOrMore() {
        // Both callbacks are no-ops, since these tests only read the item types and counts.
        val adapter = GuideAdapter({}, {})
        adapter.addItems(listOf(Guide("a")))
        adapter.setAds(blankAd)
        // One guide is too few: setAds adds no ad row.
        assertEquals(1, adapter.itemCount)

        // addItems replaces the earlier list: two guides plus one ad give 3 rows, not 4.
        adapter.addItems(listOf(Guide("a"), Guide("b")))
        adapter.setAds(blankAd)
        assertEquals(listOf(2, 2, 1), (0 until adapter.itemCount).map(adapter::getItemViewType))

        adapter.addItems(listOf(Guide("a"), Guide("b"), Guide("c")))
        adapter.setAds(blankAd)
        // Calling setAds twice still leaves a single ad, kept at index 2 ahead of the third guide.
        adapter.setAds(blankAd)
        assertEquals(listOf(2, 2, 1, 2), (0 until adapter.itemCount).map(adapter::getItemViewType))
    }

    @Test
    fun selectAndUnselectMarkOnlyTheGuideWithThatId() {
        val a = Guide("a")
        val b = Guide("b")
        val adapter = GuideAdapter({}, {})
        adapter.addItems(listOf(a, b))

        // selectItem matches a Favorite to a guide by id and sets selected on the very Guide
        // objects that were passed in; the unknown id "x" changes nothing.
        adapter.selectItem(Favorite(id = "b"))
        assertEquals(listOf(false, true), listOf(a.selected, b.selected))
        adapter.selectItem(Favorite(id = "x"))
        assertEquals(listOf(false, true), listOf(a.selected, b.selected))
        adapter.unselectItem(Favorite(id = "b"))
        assertEquals(listOf(false, false), listOf(a.selected, b.selected))
    }

    @Test
    fun favoriteAndGuideMappingsKeepTheGuidesFields() {
        // toFavorite writes the parsed date as "15 Jan 2023". toGuide turns the empty date string
        // back into null and sets selected to true.
        val date = SimpleDateFormat("yyyy-MM-dd").parse("2023-01-15")
        val guide = Guide("g1", "Nombre", date, "http://localhost/g1", "file:///g1.png", "Texto", false)
        assertEquals(
            Favorite("g1", "Nombre", "15 Jan 2023", "http://localhost/g1", "file:///g1.png", "Texto"),
            guide.toFavorite()
        )

        val back = Favorite("g2", "Otra", "", "http://localhost/g2", "file:///g2.png", "Más").toGuide()
        assertEquals(Guide("g2", "Otra", null, "http://localhost/g2", "file:///g2.png", "Más", true), back)
    }
}
