/*
 * Small shared helpers: a date formatter, a ViewModel lookup that takes a construction lambda,
 * dp-to-pixel conversion and a click-listener wrapper.
 */
package com.evvezo.freeinternet.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One shared formatter, using the default locale from when it is created.
 */
val dateFormat = SimpleDateFormat("dd MMM yyyy")

inline fun <reified T : ViewModel> Fragment.getViewModel(
    noinline factory: () -> T
): T {
    val instFactory = object : ViewModelProvider.Factory {
        override fun <U : ViewModel> create(modelClass: Class<U>): U {
            // modelClass is ignored; whatever the lambda builds is cast unchecked to the requested
            // type.
            return factory() as U
        }
    }
    // The store is keyed by T, so the factory lambda runs only when the fragment's store has no
    // instance yet.
    return ViewModelProvider(this, instFactory).get(T::class.java)
}


fun Date.toDateString(): String = dateFormat.format(this)

/**
 * Truncates toward zero: 3 at density 1.5 gives 4.5, then 4.
 */
fun Int.toDp(
    context: Context,
): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(), context.resources.displayMetrics
).toInt()


fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
