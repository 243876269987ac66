// Stand-in for AdMob's native AdLoader: loadAd reports no fill to the listener's
// onAdFailedToLoad, delivers no NativeAd, and is not loading afterwards.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val listener: AdListener?) {

    // Loading ends at once with no fill, so the loader is never seen loading.
    val isLoading: Boolean = false

    fun loadAd(request: AdRequest) {
        listener?.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill."))
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        fun withAdListener(listener: AdListener): Builder = apply { this.listener = listener }

        // The stand-in never delivers an ad, so the listener is never called.
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun build(): AdLoader = AdLoader(listener)
    }

    private companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
