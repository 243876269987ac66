package com.evvezo.freeinternet

import android.view.Display
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowTelephonyManager

/**
 * Host settings (robolectric.properties): make Robolectric answer as a device does where the app
 * relies on it. An activity's context has a display on a device; Robolectric's throws.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class DisplayContextShadow : ShadowContextImpl() {
    @Implementation
    protected fun getDisplay(): Display = ShadowDisplay.getDefaultDisplay()
}

/** A device without SIM answers blank SIM values; Robolectric answers null until a test sets them. */
@Implements(className = "android.telephony.TelephonyManager")
class SimlessTelephonyShadow : ShadowTelephonyManager() {
    @Implementation
    override fun getSimOperator(): String = super.getSimOperator() ?: ""

    @Implementation
    override fun getSimOperatorName(): String = super.getSimOperatorName() ?: ""

    @Implementation
    override fun getSimCountryIso(): String = super.getSimCountryIso() ?: ""
}
