/*
 * Binds a NativeAd into the medium template row: it registers the media, headline and body views
 * on the ad view, fills them, then calls setNativeAd.
 */
package com.evvezo.freeinternet.utils

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.databinding.NativeAdTemplateMediumAdvancedBinding
import com.google.android.gms.ads.nativead.NativeAd

class AdvancedNativeMediumViewHolder(private val binding: NativeAdTemplateMediumAdvancedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setAdvancedNativeAd(nativeAd: NativeAd) {


        binding.advancedNativeAd.mediaView = binding.adMedia
        binding.advancedNativeAd.headlineView = binding.adHeadline
        binding.advancedNativeAd.bodyView = binding.adBody

        (binding.advancedNativeAd.headlineView as TextView).text = nativeAd.headline

        if (nativeAd.mediaContent != null) {
            binding.adMedia.setMediaContent(nativeAd.mediaContent!!)
        }
        // GONE collapses the body, so the row shrinks when the ad has no body text.
        if (nativeAd.body == null) {
            binding.adBody.visibility = View.GONE
        } else {
            binding.adBody.visibility = View.VISIBLE
            (binding.advancedNativeAd.bodyView as TextView).text = nativeAd.body
        }

        binding.advancedNativeAd.setNativeAd(nativeAd)

    }


}
