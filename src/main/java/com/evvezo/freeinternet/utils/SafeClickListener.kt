package com.evvezo.freeinternet.utils

import android.os.SystemClock
import android.view.View

/**
 * Drops a click that comes less than defaultInterval ms after the last click let through. The
 * first click always passes.
 */
class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastTimeClicked
        if (last != null && now - last < defaultInterval) {
            return
        }
        lastTimeClicked = now
        onSafeClick(v)
    }
}
