/*
 * Carriers repository that delegates each call to a freshly created CarriersDataStoreImpl. The
 * Firestore result or Failure is returned unchanged, so callers never see an exception from here.
 */
package com.evvezo.freeinternet.data.repository

import com.evvezo.freeinternet.data.service.CarriersDataStoreImpl
import com.evvezo.freeinternet.domain.model.Carrier
import com.evvezo.freeinternet.domain.repository.CarriersRepository
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

class CarriersDataRepository:CarriersRepository {
    override suspend fun listCarriers(document: String): ResultType<List<Carrier>, Failure> {
        return CarriersDataStoreImpl().listCarriers(document)
    }
}
