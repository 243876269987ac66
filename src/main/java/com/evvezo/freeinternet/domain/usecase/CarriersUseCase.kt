/*
 * Passes a document straight to the concrete carriers data repository and returns its result
 * unchanged.
 */
package com.evvezo.freeinternet.domain.usecase

import com.evvezo.freeinternet.data.repository.CarriersDataRepository

class CarriersUseCase(private val carriersDataRepository: CarriersDataRepository) {

    suspend fun getCarriers(document: String) = carriersDataRepository.listCarriers(document)
}
