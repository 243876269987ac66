/*
 * Compound LinearLayout that inflates a row with an icon, a title and a description and fills it
 * through setData.
 */
package com.evvezo.freeinternet.templates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.evvezo.freeinternet.databinding.ViewPhoneInfoBinding
import com.evvezo.freeinternet.utils.toDp

class PhoneInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false, so the root has to be added by hand in init.
     */
    private val binding = ViewPhoneInfoBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setData(icon: Int, title: String, description: String) {
        binding.tvIcon.setBackgroundResource(icon)
        binding.tvTitle.text = title
        binding.tvDescription.text = description

        // Every setData call replaces the root's layout params with full width, content height and
        // a top margin of 16 converted by toDp.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 16.toDp(context),0 , 0)
        binding.base.layoutParams = layoutParams
    }
}
