/*
 * Contract for loading the carriers under one country document, returning either the list or a
 * Failure.
 */
package com.evvezo.freeinternet.data.datastore

import com.evvezo.freeinternet.domain.model.Carrier
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

interface CarriersDataStore {
    suspend fun listCarriers(document:String):ResultType<List<Carrier>, Failure>
}
