package com.evvezo.freeinternet.presentation.countries

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.databinding.ItemCountryBinding
import com.evvezo.freeinternet.databinding.NativeAdTemplateAdvancedBinding
import com.evvezo.freeinternet.domain.model.Country
import com.evvezo.freeinternet.utils.AD_NORMAL
import com.evvezo.freeinternet.utils.AD_TYPE
import com.evvezo.freeinternet.utils.AdvancedNativeAdViewHolder
import com.evvezo.freeinternet.utils.flagRes
import com.google.android.gms.ads.nativead.NativeAd

class CountryAdapter(private val clickListener: (Country) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Country rows and the NativeAd rows setAds put among them.
     */
    private val items = ArrayList<Any>()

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
            CountryViewHolder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Country -> (holder as CountryViewHolder).bind(item)
            is NativeAd -> (holder as AdvancedNativeAdViewHolder).setAdvancedNativeAd(item)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is NativeAd) AD_TYPE else AD_NORMAL

    /**
     * Replaces every row, ads included, so setAds must run again after each call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(newItems: List<Country>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * As in GuideAdapter: each ad not already in the list goes in at index 2, and only when there
     * are at least two rows.
     */
    fun setAds(newAds: List<NativeAd>) {
        newAds.forEach { ad ->
            if (!items.contains(ad) && items.size >= 2) {
                items.add(2, ad)
                notifyItemInserted(2)
            }
        }
    }

    inner class CountryViewHolder(private val itemBinding: ItemCountryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Country) {
            itemBinding.countryName.text = item.nombre
            // Cleared when the suffix has no flag, since a recycled row keeps the previous image.
            val flag = flagRes[item.suffix]
            if (flag != null) itemBinding.ivFlag.setImageResource(flag)
            else itemBinding.ivFlag.setImageDrawable(null)
            itemBinding.root.setOnClickListener { clickListener(item) }
        }
    }
}
