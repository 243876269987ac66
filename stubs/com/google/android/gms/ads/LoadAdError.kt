// Stand-in for AdMob's LoadAdError: why a load gave no ad (the stand-in always reports no fill).
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)
