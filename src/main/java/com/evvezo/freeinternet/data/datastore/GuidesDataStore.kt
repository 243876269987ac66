/*
 * Contract for loading the guides of one carrier within one country, identified by both document
 * ids.
 */
package com.evvezo.freeinternet.data.datastore

import com.evvezo.freeinternet.domain.model.Guide
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType

interface GuidesDataStore {
    suspend fun listGuides(countryDoc: String,carrierDoc: String):ResultType<List<Guide>,Failure>

}
