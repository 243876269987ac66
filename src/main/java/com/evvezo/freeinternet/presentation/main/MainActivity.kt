/*
 * Hosts the three bottom-navigation tabs in one container: countries, saved guides and phone info.
 * onCreate sets the view, then initFragments creates or recovers the three fragments. Only after
 * that does initBottomNavigation wire the tabs, because the listener reads the fragment fields.
 * Switching tabs shows one fragment and hides the other two in a single transaction. The overflow
 * menu opens the language screen.
 */
package com.evvezo.freeinternet.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.databinding.ActivityMainBinding
import com.evvezo.freeinternet.presentation.BaseActivity
import com.evvezo.freeinternet.presentation.countries.CountriesFragment
import com.evvezo.freeinternet.presentation.infofragment.PhoneInfoFragment
import com.evvezo.freeinternet.presentation.language.LanguageActivity
import com.evvezo.freeinternet.presentation.saved.SavedFragment

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Each tag is set when adding and used again for lookup, so the three must stay distinct.
         */
        private const val TAG_COUNTRIES = "countries"
        private const val TAG_SAVED = "saved"
        private const val TAG_PHONE = "phone"
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Set in initFragments, which must run before any tab selection reads these fields.
     */
    private lateinit var countriesFragment: CountriesFragment
    private lateinit var savedFragment: SavedFragment
    private lateinit var phoneInfoFragment: PhoneInfoFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFragments()
        initBottomNavigation()
    }

    /**
     * The three fragments are added once and then only shown or hidden, so each keeps its loaded
     * view. After a recreation the fragment manager has restored them, with their hidden state, and
     * they are found by tag.
     */
    private fun initFragments() {
        val fm = supportFragmentManager
        countriesFragment =
            fm.findFragmentByTag(TAG_COUNTRIES) as? CountriesFragment ?: CountriesFragment()
        savedFragment = fm.findFragmentByTag(TAG_SAVED) as? SavedFragment ?: SavedFragment()
        phoneInfoFragment =
            fm.findFragmentByTag(TAG_PHONE) as? PhoneInfoFragment ?: PhoneInfoFragment()

        // All three fragments are added in one transaction, so checking one tells whether the
        // others exist too. On a fresh start none is found by tag, and all three are new
        // instances.
        if (!countriesFragment.isAdded) {
            // countriesFragment, the first tab, is left visible; the other two start hidden.
            fm.beginTransaction()
                .add(R.id.mainContainer, countriesFragment, TAG_COUNTRIES)
                .add(R.id.mainContainer, savedFragment, TAG_SAVED)
                .add(R.id.mainContainer, phoneInfoFragment, TAG_PHONE)
                .hide(savedFragment)
                .hide(phoneInfoFragment)
                .commitNow()
        }
        // loadAds needs the fragment attached, which it is once commitNow (or the restore) is done.
        savedFragment.loadAds()
    }

    private fun initBottomNavigation() {
        // Returning true makes the pressed item show as selected. Returning false for an unknown
        // id leaves the selection as it was.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_countries -> showFragment(countriesFragment)
                R.id.nav_saved -> {
                    showFragment(savedFragment)
                    // Guides may have been saved or removed elsewhere since the list was loaded.
                    savedFragment.reload()
                }
                R.id.nav_phone -> showFragment(phoneInfoFragment)
                else -> return@setOnItemSelectedListener false
            }
            true
        }
    }

    /**
     * Every tab is touched, so whichever was visible before gets hidden without being tracked.
     * commit is asynchronous, so the switch takes effect once the main thread runs the
     * transaction.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        listOf(countriesFragment, savedFragment, phoneInfoFragment).forEach {
            if (it === fragment) transaction.show(it) else transaction.hide(it)
        }
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_language -> {
                startActivity(Intent(this, LanguageActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
