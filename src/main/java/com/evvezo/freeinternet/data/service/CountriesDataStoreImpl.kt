/*
 * Reads every document of the top-level paises collection in Firestore and converts each one to
 * Country. A null snapshot or an empty collection gives Success with an empty list. Exceptions are
 * logged at debug level and wrapped as Error(Failure.UnExpected).
 */
package com.evvezo.freeinternet.data.service

import android.util.Log
import com.evvezo.freeinternet.data.datastore.CountriesDataStore
import com.evvezo.freeinternet.domain.model.Country
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType
import com.evvezo.freeinternet.utils.await
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class CountriesDataStoreImpl : CountriesDataStore {
    override suspend fun listCountries(): ResultType<List<Country>, Failure> = try {
        with(Firebase.firestore) {
            val response = collection("paises").get().await()
            val list = mutableListOf<Country>()
            response?.documents?.forEach {
                // A single document that fails to convert discards the partly built list, so the
                // caller gets Error rather than a partial result.
                val item = it.toObject(Country::class.java)!!
                list.add(item)
            }
            ResultType.Success(list)
        }
    }
    catch (e:Exception){
        Log.d("TAGXD", "listCountries: ${e.message} ")
        ResultType.Error(Failure.UnExpected(e))
    }
}
