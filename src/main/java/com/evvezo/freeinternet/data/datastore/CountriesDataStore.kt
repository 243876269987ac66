/*
 * Contract for loading every country, returning either the list or a Failure without throwing.
 */
package com.evvezo.freeinternet.data.datastore

import com.evvezo.freeinternet.domain.model.Country
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

interface CountriesDataStore {
    suspend fun listCountries():ResultType<List<Country>,Failure>
}
