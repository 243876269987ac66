/*
 * Feeds a RecyclerView from one items list that mixes guides and native ads. addItems replaces the
 * whole list, setAds then slips an ad into it, and selectItem/unselectItem flip a guide's favorite
 * flag in place, each followed by a notify call. getItemViewType picks the holder kind and
 * onCreateViewHolder inflates it. onBindViewHolder casts both item and holder by the item's
 * runtime type, so the two must agree. Guide taps and like taps go to the two callbacks passed in.
 */
package com.evvezo.freeinternet.presentation.guides

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.data.db.entities.Favorite
import com.evvezo.freeinternet.databinding.ItemGuideBinding
import com.evvezo.freeinternet.databinding.NativeAdTemplateAdvancedBinding
import com.evvezo.freeinternet.domain.model.Guide
import com.evvezo.freeinternet.utils.AD_NORMAL
import com.evvezo.freeinternet.utils.AD_TYPE
import com.evvezo.freeinternet.utils.AdvancedNativeAdViewHolder
import com.evvezo.freeinternet.utils.toDateString
import com.google.android.gms.ads.nativead.NativeAd

class GuideAdapter(
    private val clickListener: (Guide) -> Unit,
    private val likeClickListener: (Guide) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Guide and NativeAd objects side by side, and indexes here are adapter positions.
     */
    private val items = ArrayList<Any>()
    private var adNative: NativeAd? = null

    /**
     * Set true by addItems once any list, even an empty one, has been delivered.
     */
    var dataLoaded = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_TYPE) {
            AdvancedNativeAdViewHolder(
                NativeAdTemplateAdvancedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Any view type other than AD_TYPE, including AD_NORMAL and 0, gets a guide holder.
            GuideViewHolder(ItemGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are neither Guide nor NativeAd are left unbound.
        if (items[position] is Guide) (holder as GuideViewHolder).bind(items[position] as Guide)
        else if (items[position] is NativeAd) (holder as AdvancedNativeAdViewHolder).setAdvancedNativeAd(items[position] as NativeAd)
    }


    override fun getItemCount(): Int = items.size

    // AD_TYPE = native ad, AD_NORMAL = guide, 0 = anything else
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is NativeAd -> AD_TYPE
        is Guide -> AD_NORMAL
        else -> 0
    }

    fun selectItem(item: Favorite){
        // Matches by id, so only the first guide with the Favorite's id changes, and no match
        // leaves the list untouched.
        val indexItem = items.indexOfFirst {
            it is Guide && it.id == item.id
        }
        if (indexItem!= -1){
            (items[indexItem] as Guide).selected = true
            notifyDataSetChanged()
        }
    }

    fun unselectItem(item: Favorite){
        val indexItem = items.indexOfFirst {
            it is Guide && it.id == item.id
        }
        if (indexItem!= -1) {
            (items[indexItem] as Guide).selected = false
            notifyDataSetChanged()
        }
    }

    fun addItems(newItems: List<Guide>) {
        // Clearing first also drops any ad placed by setAds, so the ad must be set again after
        // each reload.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
        dataLoaded = true
    }

    // The ad is placed once, as the third item of the list
    fun setAds(newAd: NativeAd){
        // Membership uses NativeAd equality, so passing the same ad again adds nothing.
        if (!items.contains(newAd)){
            // With fewer than two items the ad is skipped. With five guides it lands at index 2
            // and pushes the third guide to index 3.
            if (items.size >= 2){
                items.add(2, newAd)
                notifyItemInserted(2)
            }
        }
    }


    inner class GuideViewHolder(private val itemBinding: ItemGuideBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Guide) {
            Glide.with(itemBinding.root.context).load(item.imagen).into(itemBinding.ivGuide)
            itemBinding.tvName.text = item.nombre
            itemBinding.tvFecha.text = item.fecha?.toDateString()
            itemBinding.tvDescription.text = item.descripcion
            // The listeners capture this item, so a recycled holder calls back with whatever guide
            // it was last bound to.
            itemBinding.root.setOnClickListener { clickListener.invoke(item) }
            itemBinding.ivLike.setOnClickListener {
                likeClickListener.invoke(item)
            }
            // The like icon follows the selected flag that selectItem and unselectItem change.
            if (item.selected)
                itemBinding.ivLike.setImageResource(R.drawable.ic_baseline_favorite_24)
            else itemBinding.ivLike.setImageResource(R.drawable.ic_baseline_favorite_border)
        }
    }

}
