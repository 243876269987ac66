// Stand-in for AdMob's AdListener: the callbacks the stand-in AdLoader reports to.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
