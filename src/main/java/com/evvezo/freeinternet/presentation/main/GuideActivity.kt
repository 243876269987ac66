package com.evvezo.freeinternet.presentation.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.presentation.BaseActivity
import com.evvezo.freeinternet.utils.COUNTRY_ID

class GuideActivity : BaseActivity() {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // The graph is not in the layout, so it is set here on every creation. After a recreation
        // the controller restores its back stack on setGraph and the start arguments are unused.
        navController.setGraph(
            R.navigation.nav_guide,
            bundleOf("country" to intent.getStringExtra(COUNTRY_ID))
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up pops the graph's back stack; on the start destination there is nothing to pop, so the
     * activity closes.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!navController.navigateUp()) finish()
        return true
    }
}
