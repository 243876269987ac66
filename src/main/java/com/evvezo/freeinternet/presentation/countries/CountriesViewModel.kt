/*
 * Loads countries through the use case in a coroutine and exposes each step as a CountriesModel
 * through read-only LiveData.
 */
package com.evvezo.freeinternet.presentation.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvezo.freeinternet.domain.usecase.CountriesUseCase
import com.evvezo.freeinternet.utils.ResultType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CountriesViewModel(private val countriesUseCase: CountriesUseCase) : ViewModel() {

    private val _countries = MutableLiveData<CountriesModel>()
    val countries: LiveData<CountriesModel> = _countries

    /**
     * Because postValue is used, Loading and the result may be merged so that only the latest is
     * dispatched. Each call starts a new coroutine, and a result that is neither Success nor Error
     * posts nothing after Loading.
     */
    fun loadCountries(): Job = viewModelScope.launch {
        _countries.postValue(CountriesModel.Loading)
        when (val response = countriesUseCase.getCountries()) {
            is ResultType.Success -> {
                _countries.postValue(CountriesModel.Success(response.value))
            }
            is ResultType.Error -> {
                _countries.postValue(CountriesModel.Error)
            }
            else -> {}
        }
    }

}
