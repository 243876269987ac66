/*
 * Guides repository that passes both document ids straight to a new GuidesDataStoreImpl per call.
 * The success list or Failure comes back unchanged, with no caching or extra mapping in between.
 */
package com.evvezo.freeinternet.data.repository

import com.evvezo.freeinternet.data.service.GuidesDataStoreImpl
import com.evvezo.freeinternet.domain.model.Guide
import com.evvezo.freeinternet.domain.repository.GuidesRepository
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

class GuidesDataRepository:GuidesRepository {
    override suspend fun listGuides(
        countryDoc: String,
        carrierDoc: String
    ): ResultType<List<Guide>, Failure> {
        return GuidesDataStoreImpl().listGuides(countryDoc,carrierDoc)
    }
}
