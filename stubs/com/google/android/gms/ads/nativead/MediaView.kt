// Stand-in for AdMob's MediaView: an empty FrameLayout (layouts inflate it); it shows no media.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun setMediaContent(mediaContent: MediaContent) {}
}
