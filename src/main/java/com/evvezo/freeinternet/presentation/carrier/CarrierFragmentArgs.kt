/*
 * Holds the single required "country" argument for the carrier screen and converts it to and from
 * a Bundle or a SavedStateHandle, both keyed by "country". The two factory methods reject a
 * missing key or a null value with IllegalArgumentException, so every instance built through them
 * carries a non-null country.
 */
package com.evvezo.freeinternet.presentation.carrier

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CarrierFragmentArgs(
    val country: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("country", this.country)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("country", this.country)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarrierFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = CarrierFragmentArgs::class.java.classLoader
            val __country : String
            // A missing key and a present-but-null value are separate cases, and each throws its
            // own message.
            if (bundle.containsKey("country")) {
                __country = bundle.getString("country") ?:
                        throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            return CarrierFragmentArgs(__country)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarrierFragmentArgs {
            val __country : String?
            if (savedStateHandle.contains("country")) {
                // The value read from the handle is nullable, so the explicit null check narrows
                // it to String for the constructor.
                __country = savedStateHandle["country"]
                if (__country == null) {
                    throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            return CarrierFragmentArgs(__country)
        }
    }
}
