// Stand-in for AdMob's VideoController: never has video, so its callbacks never run.
package com.google.android.gms.ads

class VideoController {

    fun hasVideoContent(): Boolean = false

    fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacks?) {}

    abstract class VideoLifecycleCallbacks {
        open fun onVideoEnd() {}
    }
}
