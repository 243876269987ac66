/*
 * Opens one guide. Reads the guide's id, link and title from the starting intent and hands them to
 * a new DetailFragment as arguments, under the keys the fragment reads.
 */
package com.evvezo.freeinternet.presentation.main

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.presentation.BaseActivity
import com.evvezo.freeinternet.utils.GUIDE_ID
import com.evvezo.freeinternet.utils.GUIDE_LINK
import com.evvezo.freeinternet.utils.GUIDE_TITLE

class DetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            val fragment = DetailFragment()
            // getStringExtra gives null for an absent extra, and that null is stored as it is.
            // DetailFragment turns a null link into an empty string.
            fragment.arguments = bundleOf(
                "id" to intent.getStringExtra(GUIDE_ID),
                "link" to intent.getStringExtra(GUIDE_LINK),
                "titulo" to intent.getStringExtra(GUIDE_TITLE)
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.detailContainer, fragment)
                .commit()
        }
    }
}
