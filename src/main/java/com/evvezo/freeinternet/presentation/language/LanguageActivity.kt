/*
 * Lists the languages and restarts the app in the chosen one. The current locale, or "en" when
 * none is set, is marked as selected. A tap on an unselected row saves its id as the custom locale
 * and starts SplashActivity.
 */
package com.evvezo.freeinternet.presentation.language

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvezo.freeinternet.databinding.ActivityLanguageBinding
import com.evvezo.freeinternet.domain.model.Language
import com.evvezo.freeinternet.presentation.BaseActivity
import com.evvezo.freeinternet.presentation.splash.SplashActivity

class LanguageActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguageBinding
    private val viewModel: LanguageViewModel by viewModels()
    private val adapter: LanguageAdapter by lazy {
        LanguageAdapter(::languageClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initRecyclerview()
        initListeners()
    }

    private fun initRecyclerview() {
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.adapter = adapter
    }

    private fun initListeners() {
        // If no list entry has this id, no row shows as selected.
        adapter.setSelected(viewModel.selectedLanguage ?: "en")
    }

    internal fun languageClick(item: Language) {
        // A tap on the language already in use does nothing.
        if (!item.selected) {
            // Finishes this activity and the ones below it in the task, so the splash that starts
            // next opens without the old screens behind it.
            finishAffinity()
            viewModel.setLanguage(item.id)
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }
}
