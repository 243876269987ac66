/*
 * Reads carriers from Firestore at paises/{document}/operadores and maps each document to Carrier.
 * An empty collection or a null snapshot yields Success with an empty list. Any exception is
 * returned as Error(Failure.UnExpected) instead of propagating.
 */
package com.evvezo.freeinternet.data.service

import com.evvezo.freeinternet.data.datastore.CarriersDataStore
import com.evvezo.freeinternet.domain.model.Carrier
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType
import com.evvezo.freeinternet.utils.await
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class CarriersDataStoreImpl : CarriersDataStore {
    override suspend fun listCarriers(document:String): ResultType<List<Carrier>, Failure> = try {
        with(Firebase.firestore) {
            val response = collection("paises").document(document)
                .collection("operadores").get().await()
            val list = mutableListOf<Carrier>()
            response?.documents?.forEach {
                // The !! throws when toObject returns null, and any mapping error aborts the whole
                // list into the catch below.
                val item = it.toObject(Carrier::class.java)!!
                list.add(item)
            }
            ResultType.Success(list)
        }
    } catch (e: Exception) {
        ResultType.Error(Failure.UnExpected(e))
    }
}
