package com.evvezo.freeinternet

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.data.db.FreeInternetDatabase
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.firestore.CollectionReference
import java.io.File
import org.robolectric.Shadows.shadowOf

/** Points the Firestore stand-in at a data file holding [json]; [clearData] points it back. */
fun useData(json: String) {
    val file = File.createTempFile("data", ".json").apply { deleteOnExit(); writeText(json) }
    System.setProperty(CollectionReference.DATA_PROPERTY, file.path)
}

fun clearData() {
    System.clearProperty(CollectionReference.DATA_PROPERTY)
}

/**
 * Runs the main looper until [done] holds: Room's suspend calls finish on background threads and
 * resume on the main looper.
 */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Closes the cached database, so the next test opens its own. */
fun resetDatabase() {
    val field = FreeInternetDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as FreeInternetDatabase?)?.close()
    field.set(null, null)
}

/** Lays the list out on a phone-sized screen, so that its rows are its children. */
fun RecyclerView.rows(): List<View> {
    measure(0, 0); layout(0, 0, 1080, 1920)
    return (0 until childCount).map { getChildAt(it) }
}

/** An ad with no assets, for the adapters' ad rows (the ad stand-in delivers none). */
val blankAd = object : NativeAd() {
    override val headline: String? = null
    override val body: String? = null
    override val icon: Image? = null
    override val store: String? = null
    override val starRating: Double? = null
    override val advertiser: String? = null
    override val mediaContent: MediaContent? = null
}
