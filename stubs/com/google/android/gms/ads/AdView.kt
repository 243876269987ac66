// Stand-in for AdMob's banner AdView (no AdMob SDK is served by a registry): an empty FrameLayout;
// loadAd delivers nothing, so the banner shows nothing.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    var adUnitId: String = ""

    // Callers use both `adSize = x` and `setAdSize(x)`, so the property's JVM setter is renamed to
    // let the explicit setter below keep the name setAdSize.
    @set:JvmName("assignAdSize")
    var adSize: AdSize? = null

    fun setAdSize(size: AdSize?) {
        adSize = size
    }

    fun loadAd(request: AdRequest) {
        // No fill: nothing is delivered.
    }
}
