/*
 * Carries the two required string arguments for the guides screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "country" and "carrier". The to-methods write both
 * values every time. The from-methods check each key in turn and throw IllegalArgumentException
 * when a key is absent or holds null. As a result, a round trip through either container gives
 * back an equal instance.
 */
package com.evvezo.freeinternet.presentation.guides

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GuidesFragmentArgs(
  val country: String,
  val carrier: String
) : NavArgs {
  /**
   * Both properties are non-null, so fromBundle on the returned Bundle never throws.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("country", this.country)
    result.putString("carrier", this.carrier)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("country", this.country)
    result.set("carrier", this.carrier)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GuidesFragmentArgs {
      // The class loader is set before any read, so values are read with the loader of this class.
      bundle.classLoader = GuidesFragmentArgs::class.java.classLoader
      val __country : String?
      if (bundle.containsKey("country")) {
        __country = bundle.getString("country")
        if (__country == null) {
          throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      val __carrier : String?
      if (bundle.containsKey("carrier")) {
        __carrier = bundle.getString("carrier")
        if (__carrier == null) {
          throw IllegalArgumentException("Argument \"carrier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carrier\" is missing and does not have an android:defaultValue")
      }
      return GuidesFragmentArgs(__country, __carrier)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuidesFragmentArgs {
      // Mirrors fromBundle key by key, so values written by toSavedStateHandle read back the same
      // way. A key that is present but holds null still throws.
      val __country : String?
      if (savedStateHandle.contains("country")) {
        __country = savedStateHandle["country"]
        if (__country == null) {
          throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      val __carrier : String?
      if (savedStateHandle.contains("carrier")) {
        __carrier = savedStateHandle["carrier"]
        if (__carrier == null) {
          throw IllegalArgumentException("Argument \"carrier\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carrier\" is missing and does not have an android:defaultValue")
      }
      return GuidesFragmentArgs(__country, __carrier)
    }
  }
}
