/*
 * Binds a Google Mobile Ads NativeAd into a RecyclerView row built from the advanced native
 * template. It first registers the template's child views as the ad view's asset views, then fills
 * each asset and hides the ones the ad lacks. Only after that does it hand the ad to the ad view
 * with setNativeAd. When the media carries video, it also attaches lifecycle callbacks to the
 * video controller.
 */
package com.evvezo.freeinternet.utils

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.databinding.NativeAdTemplateAdvancedBinding
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd

class AdvancedNativeAdViewHolder(private val binding: NativeAdTemplateAdvancedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setAdvancedNativeAd(nativeAd: NativeAd) {


        // Media and store views are not assigned here, so the safe calls below skip them when the
        // ad view holds none.
        binding.advancedNativeAd.headlineView = binding.adHeadline
        binding.advancedNativeAd.bodyView = binding.adBody
        binding.advancedNativeAd.iconView = binding.adAppIcon
        binding.advancedNativeAd.starRatingView = binding.adStars
        binding.advancedNativeAd.advertiserView = binding.adAdvertiser


        (binding.advancedNativeAd.headlineView as? TextView)?.text = nativeAd.headline

        if (nativeAd.mediaContent != null) {
            binding.advancedNativeAd.mediaView?.setMediaContent(nativeAd.mediaContent!!)
        }
        // A missing body uses INVISIBLE, which keeps its space in the layout, while a missing icon
        // uses GONE, which collapses it.
        if (nativeAd.body == null) {
            binding.advancedNativeAd.bodyView?.visibility = View.INVISIBLE
        } else {
            binding.advancedNativeAd.bodyView?.visibility = View.VISIBLE
            (binding.advancedNativeAd.bodyView as? TextView)?.text = nativeAd.body
        }
        if (nativeAd.icon == null) {
            binding.advancedNativeAd.iconView?.visibility = View.GONE
        } else {
            (binding.advancedNativeAd.iconView as? ImageView)?.setImageDrawable(
                nativeAd.icon?.drawable
            )
            binding.advancedNativeAd.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.store == null) {
            binding.advancedNativeAd.storeView?.visibility = View.INVISIBLE
        } else {
            binding.advancedNativeAd.storeView?.visibility = View.VISIBLE
            (binding.advancedNativeAd.storeView as? TextView)?.text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            binding.advancedNativeAd.starRatingView?.visibility = View.INVISIBLE
        } else {
            (binding.advancedNativeAd.starRatingView as? RatingBar)?.rating =
                nativeAd.starRating!!.toFloat()
            binding.advancedNativeAd.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            binding.advancedNativeAd.advertiserView?.visibility = View.INVISIBLE
        } else {
            (binding.advancedNativeAd.advertiserView as? TextView)?.text = nativeAd.advertiser
            binding.advancedNativeAd.advertiserView?.visibility = View.VISIBLE
        }

        // Runs last, so the ad view sees every asset already registered and filled.
        binding.advancedNativeAd.setNativeAd(nativeAd)

        // Callbacks are set only when the media content reports video.
        val videoController = nativeAd.mediaContent?.videoController
        if (videoController != null &&
            videoController.hasVideoContent()
        ) {
            videoController
                .setVideoLifecycleCallbacks(object :
                    VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                })
        }

    }


}
