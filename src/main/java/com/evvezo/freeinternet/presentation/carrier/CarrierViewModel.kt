/*
 * Loads carriers for a document through the use case and publishes the screen state as LiveData,
 * first Loading and then Success or Error.
 */
package com.evvezo.freeinternet.presentation.carrier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvezo.freeinternet.domain.usecase.CarriersUseCase
import com.evvezo.freeinternet.utils.ResultType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CarrierViewModel(
    private val carriersUseCase: CarriersUseCase
) : ViewModel() {
    private val _carriers: MutableLiveData<CarrierModel> = MutableLiveData()
    val carriers : LiveData<CarrierModel> = _carriers

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun getCarriers(document: String): Job = viewModelScope.launch {
        // postValue delivers on the main thread later, so if the result is posted before Loading
        // is dispatched, observers see only the result.
        _carriers.postValue(CarrierModel.Loading)
        val result = carriersUseCase.getCarriers(document)
        when (result) {
            is ResultType.Success -> {
                _carriers.postValue(CarrierModel.Success(result.value))
            }

            is ResultType.Error -> {
                _carriers.postValue(CarrierModel.Error)
            }
        }
    }
}
