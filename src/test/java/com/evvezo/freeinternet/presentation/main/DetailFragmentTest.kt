/*
 * Checks that a guide shows its name as the action bar title and loads its link into the WebView.
 * It is reached two ways. One is a tap on the only guide in GuideActivity's list, for country pe
 * and carrier claro. The other starts DetailActivity directly with GUIDE_ID, GUIDE_TITLE and
 * GUIDE_LINK extras. tearDown clears the data file and closes the cached database.
 */
package com.evvezo.freeinternet.presentation.main

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.clearData
import com.evvezo.freeinternet.idleUntil
import com.evvezo.freeinternet.resetDatabase
import com.evvezo.freeinternet.rows
import com.evvezo.freeinternet.useData
import com.evvezo.freeinternet.utils.COUNTRY_ID
import com.evvezo.freeinternet.utils.GUIDE_ID
import com.evvezo.freeinternet.utils.GUIDE_LINK
import com.evvezo.freeinternet.utils.GUIDE_TITLE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {
    private val name = "Configurar el APN"
    private val link = "http://localhost/guias/apn.html"

    @After
    fun tearDown() {
        clearData()
        resetDatabase()
    }

    private fun intent(activity: Class<*>) = Intent(RuntimeEnvironment.getApplication(), activity)

    private fun assertShowsTheGuide(activity: AppCompatActivity) {
        assertEquals(name, activity.supportActionBar?.title?.toString())
        // lastLoadedUrl is the URL last passed to the WebView for loading; no page is fetched in
        // the test.
        assertEquals(link, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aGuideShowsItsNameAndPageFromTheGuidesListAndFromTheSavedList() {
        useData("""{"paises": {"pe": {"id": "pe", "operadores": {"claro": {"id": "claro", "nombre": "Claro",
            "guias": {"apn": {"id": "apn", "nombre": "$name", "enlace": "$link"}}}}}}}""")
        val guides = Robolectric.buildActivity(GuideActivity::class.java,
            intent(GuideActivity::class.java).putExtra(COUNTRY_ID, "pe")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        guides.findViewById<RecyclerView>(R.id.rvCarrier).rows()[0].performClick()
        // The guides load off the main thread, so the test polls until the single guide is in the
        // list.
        idleUntil { guides.findViewById<RecyclerView>(R.id.rvGuides)?.adapter?.itemCount == 1 }
        guides.findViewById<RecyclerView>(R.id.rvGuides).rows()[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The detail opens inside the same GuideActivity, so that activity's action bar carries
        // the guide's name.
        assertShowsTheGuide(guides)

        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent(DetailActivity::class.java)
            .putExtra(GUIDE_ID, "apn").putExtra(GUIDE_TITLE, name).putExtra(GUIDE_LINK, link)).setup().get()
        assertShowsTheGuide(detail)
    }
}
