/*
 * Builds the navigation action from the carrier screen to the guides screen. It pairs the action
 * id with a Bundle holding "country" and "carrier". The private constructor leaves the companion
 * factory as the way to create directions.
 */
package com.evvezo.freeinternet.presentation.carrier

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evvezo.freeinternet.R

class CarrierFragmentDirections private constructor() {
    private data class ActionNavCarrierFragmentToGuidesFragment(
        val country: String,
        val carrier: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_carrierFragment_to_guidesFragment

        /**
         * The getter builds a fresh Bundle on every access.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("country", this.country)
            result.putString("carrier", this.carrier)
            return result
        }
    }

    companion object {
        fun actionNavCarrierFragmentToGuidesFragment(country: String, carrier: String):
                NavDirections = ActionNavCarrierFragmentToGuidesFragment(country, carrier)
    }
}
