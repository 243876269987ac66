/*
 * Binds the fixed language list into rows that show an icon, a description and a check mark for
 * the selected entry. A tap on a row passes its Language to onItemClick. setSelected changes the
 * selected flags on the items and redraws the list.
 */
package com.evvezo.freeinternet.presentation.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvezo.freeinternet.databinding.ItemLanguageBinding
import com.evvezo.freeinternet.domain.model.Language
import com.evvezo.freeinternet.utils.ResourceList
import com.evvezo.freeinternet.utils.setSafeOnClickListener

class LanguageAdapter(val onItemClick: (Language) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.LanguageAdapterViewHolder>() {

    /**
     * Read once when the adapter is made; setSelected changes the selected flags on these Language
     * objects.
     */
    private val items: List<Language> = ResourceList.LANGUAGES_LIST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageAdapterViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageAdapterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setSelected(categoryId: String) {
        items.forEach { it.selected = false }
        // Only the first entry with a matching id is marked. With an unknown id, every entry stays
        // cleared.
        items.firstOrNull { it.id == categoryId }?.selected = true
        // Any row's flag may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    inner class LanguageAdapterViewHolder(private val binding: ItemLanguageBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Language) {
            binding.iconBackground.setBackgroundResource(item.resource)
            binding.menuText.text = item.description
            // Both branches set visibility because holders are reused, and a recycled row would
            // otherwise keep the previous row's check mark.
            if (item.selected) {
                binding.selected.visibility = View.VISIBLE
            } else {
                binding.selected.visibility = View.GONE
            }
            binding.root.setSafeOnClickListener {
                onItemClick(item)
            }
        }
    }
}
