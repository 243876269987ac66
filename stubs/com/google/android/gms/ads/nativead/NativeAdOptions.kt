// Stand-in for AdMob's NativeAdOptions: built and passed along, otherwise unused.
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor() {

    class Builder {
        fun setMediaAspectRatio(ratio: Int): Builder = this

        fun build(): NativeAdOptions = NativeAdOptions()
    }

    companion object {
        const val NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2
    }
}
