/*
 * Screen states for the countries list: loading, a loaded list of countries, or an error.
 */
package com.evvezo.freeinternet.presentation.countries

import com.evvezo.freeinternet.domain.model.Country

sealed class CountriesModel {
    object Loading : CountriesModel()
    data class Success(val countries: List<Country>) : CountriesModel()
    object Error : CountriesModel()
}
