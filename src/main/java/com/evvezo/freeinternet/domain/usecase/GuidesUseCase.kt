/*
 * Forwards both country and carrier documents to the concrete guides data repository, returning
 * its result unchanged.
 */
package com.evvezo.freeinternet.domain.usecase

import com.evvezo.freeinternet.data.repository.GuidesDataRepository

class GuidesUseCase(private val guidesDataRepository: GuidesDataRepository) {

    suspend fun getGuides(countryDoc: String, carrierDoc: String) =
        guidesDataRepository.listGuides(countryDoc, carrierDoc)
}
