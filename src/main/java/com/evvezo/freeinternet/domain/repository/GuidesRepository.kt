/*
 * Declares a suspending guide lookup keyed by country and carrier documents, yielding a list or
 * Failure.
 */
package com.evvezo.freeinternet.domain.repository

import com.evvezo.freeinternet.domain.model.Guide
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

interface GuidesRepository {
    suspend fun listGuides(countryDoc: String, carrierDoc: String): ResultType<List<Guide>, Failure>
}
