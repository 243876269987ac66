/*
 * Checks where CarrierAdapter puts its one ad row. With two carriers no ad row is added. With
 * three carriers the ad becomes the fourth row, at index 3, and the adapter's carriers list still
 * holds only the three carriers. Passing that list back with the ad yields the same four rows, so
 * the ad is not added a second time.
 */
package com.evvezo.freeinternet.presentation.carrier

import com.evvezo.freeinternet.blankAd
import com.evvezo.freeinternet.domain.model.Carrier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarrierAdapterTest {
    private fun carriers(n: Int) = (1..n).map { Carrier(id = "c$it", nombre = "C$it") }

    /** 1 marks the ad row, 2 a carrier row. */
    private fun CarrierAdapter.types() = (0 until itemCount).map { getItemViewType(it) }

    @Test
    fun theAdGoesInAtIndexThreeOnlyWithThreeCarriersOrMore() {
        val adapter = CarrierAdapter {}
        adapter.addItems(carriers(2), blankAd)
        assertEquals(listOf(2, 2), adapter.types())

        adapter.addItems(carriers(3), blankAd)
        assertEquals(listOf(2, 2, 2, 1), adapter.types())
        assertEquals(carriers(3), adapter.carriers)
        // The carriers handed back (as forNativeAd does) don't bring a second ad.
        adapter.addItems(adapter.carriers, blankAd)
        assertEquals(listOf(2, 2, 2, 1), adapter.types())
    }
}
