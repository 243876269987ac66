// Stand-in for AdMob's NativeAdView: a plain FrameLayout (layouts inflate it) that holds the asset
// views; setNativeAd draws nothing of its own.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var headlineView: View? = null
    var bodyView: View? = null
    var iconView: View? = null
    var storeView: View? = null
    var starRatingView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null

    fun setNativeAd(ad: NativeAd) {}
}
