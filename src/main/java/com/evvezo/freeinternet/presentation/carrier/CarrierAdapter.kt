/*
 * Shows carriers in a RecyclerView, optionally with one native ad mixed into the list. The items
 * list holds both Carrier and NativeAd objects. getItemViewType picks the layout by checking each
 * element's class, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the holder back to fill it. addItems replaces the whole list on every call, and a tap on a
 * carrier row is passed to the constructor's callback.
 */
package com.evvezo.freeinternet.presentation.carrier

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvezo.freeinternet.databinding.ItemCarrierBinding
import com.evvezo.freeinternet.databinding.NativeAdTemplateMediumAdvancedBinding
import com.evvezo.freeinternet.domain.model.Carrier
import com.evvezo.freeinternet.utils.AdvancedNativeMediumViewHolder
import com.google.android.gms.ads.nativead.NativeAd

class CarrierAdapter(private val clickListener: (Carrier) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of Carrier entries plus at most one NativeAd, so adapter positions are not
     * carrier indices.
     */
    private val items = ArrayList<Any>()
    private val AD_TYPE = 1
    private val ITEM_TYPE = 2
    private var adNative: NativeAd? = null

    /**
     * Rebuilds the carrier-only list from items, dropping any ad; the fragment feeds it back to
     * addItems when an ad arrives late.
     */
    val carriers: List<Carrier>
        get() = items.filterIsInstance<Carrier>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_TYPE) {
            val binding = NativeAdTemplateMediumAdvancedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AdvancedNativeMediumViewHolder(binding)
        } else {
            val binding =
                ItemCarrierBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CarrierViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            AD_TYPE -> {
                if (adNative != null) {
                    val viewHolder = holder as AdvancedNativeMediumViewHolder
                    val item = adNative!!
                    viewHolder.setAdvancedNativeAd(item)
                }
            }

            ITEM_TYPE -> {
                // Indexing items directly works because an ITEM_TYPE position always holds a
                // Carrier.
                val item = items[position] as Carrier
                val viewHolder = holder as CarrierViewHolder
                viewHolder.bind(item)
            }
        }
    }

    override fun getItemCount() = items.size

    inner class CarrierViewHolder(private val itemBinding: ItemCarrierBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Carrier) {
            itemBinding.tvCarrierName.text = item.nombre
            Glide.with(itemBinding.root.context)
                .load(item.imagen)
                .into(itemBinding.ivCarrier)
            itemBinding.root.setOnClickListener {
                clickListener(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is NativeAd) AD_TYPE else ITEM_TYPE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(newItems: List<Carrier>, nativeAd: NativeAd?) {
        items.clear()
        items.addAll(newItems)
        // The ad goes in at index 3, after the first three carriers. With exactly 3 carriers,
        // items becomes [c0, c1, c2, ad], so the ad is last. With fewer than 3 carriers, no ad is
        // shown.
        if (newItems.size >= 3 && nativeAd != null) {
            items.add(3, nativeAd)
            adNative = nativeAd
        }
        notifyDataSetChanged()
    }
}
