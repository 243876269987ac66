/*
 * Countries repository that creates a new CountriesDataStoreImpl on each call and returns its
 * ResultType unchanged. Errors arrive already wrapped as Failure rather than thrown.
 */
package com.evvezo.freeinternet.data.repository

import com.evvezo.freeinternet.data.service.CountriesDataStoreImpl
import com.evvezo.freeinternet.domain.model.Country
import com.evvezo.freeinternet.domain.repository.CountriesRepository
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

class CountriesDataRepository:CountriesRepository {
    override suspend fun listCountries(): ResultType<List<Country>, Failure> {
        return CountriesDataStoreImpl().listCountries()
    }
}
