// Stand-in for AdMob's MediaContent: the media of a NativeAd (none is ever delivered).
package com.google.android.gms.ads

interface MediaContent {
    val videoController: VideoController?
}
