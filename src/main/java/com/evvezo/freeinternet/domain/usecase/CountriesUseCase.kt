/*
 * Forwards the country request to the concrete data repository, returning its result unchanged.
 */
package com.evvezo.freeinternet.domain.usecase

import com.evvezo.freeinternet.data.repository.CountriesDataRepository

class CountriesUseCase(private val countriesDataRepository: CountriesDataRepository) {

    suspend fun getCountries() = countriesDataRepository.listCountries()
}
