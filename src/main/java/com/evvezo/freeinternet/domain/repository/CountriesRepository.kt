/*
 * Declares a suspending lookup returning every country as a list or a Failure result.
 */
package com.evvezo.freeinternet.domain.repository

import com.evvezo.freeinternet.domain.model.Country
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

interface CountriesRepository {
    suspend fun listCountries(): ResultType<List<Country>, Failure>
}
