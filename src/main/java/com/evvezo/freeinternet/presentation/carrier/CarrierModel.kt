/*
 * Screen states for the carrier list: loaded carriers, failure, or loading.
 */
package com.evvezo.freeinternet.presentation.carrier

import com.evvezo.freeinternet.domain.model.Carrier

sealed class CarrierModel {
    data class Success(val carriers: List<Carrier>) : CarrierModel()
    object Error: CarrierModel()
    object Loading: CarrierModel()
}
