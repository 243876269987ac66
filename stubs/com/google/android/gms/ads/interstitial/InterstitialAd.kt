// Stand-in for AdMob's InterstitialAd: only the type is used; none is ever loaded.
package com.google.android.gms.ads.interstitial

abstract class InterstitialAd
