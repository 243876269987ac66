package com.evvezo.freeinternet

import android.os.Looper
import com.evvezo.freeinternet.data.db.FreeInternetDatabase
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
