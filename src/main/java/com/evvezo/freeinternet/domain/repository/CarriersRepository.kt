/*
 * Declares a suspending lookup returning a document's carriers as a list or a Failure.
 */
package com.evvezo.freeinternet.domain.repository

import com.evvezo.freeinternet.domain.model.Carrier
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

interface CarriersRepository {
    suspend fun listCarriers(document: String): ResultType<List<Carrier>, Failure>
}
