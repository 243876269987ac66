/*
 * Fetches guides from Firestore three levels deep, at
 * paises/{countryDoc}/operadores/{carrierDoc}/guias, converting each document to Guide. A missing
 * or empty subcollection returns Success with an empty list. Any exception, including one from
 * converting a document, becomes Error(Failure.UnExpected).
 */
package com.evvezo.freeinternet.data.service

import com.evvezo.freeinternet.data.datastore.GuidesDataStore
import com.evvezo.freeinternet.domain.model.Guide
import com.evvezo.freeinternet.utils.Failure
import com.evvezo.freeinternet.utils.ResultType
import com.evvezo.freeinternet.utils.await
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class GuidesDataStoreImpl:GuidesDataStore {
    override suspend fun listGuides(
        countryDoc: String,
        carrierDoc: String
    ): ResultType<List<Guide>, Failure> = try {
       with(Firebase.firestore){
            // Both ids must name existing path segments; for example, countryDoc "x" and
            // carrierDoc "y" read paises/x/operadores/y/guias.
            val snapshot = collection("paises").document(countryDoc)
                .collection("operadores").document(carrierDoc).collection("guias").get().await()
            val list = mutableListOf<Guide>()
           snapshot?.documents?.forEach {
               val item = it.toObject(Guide::class.java)!!
               list.add(item)
           }
           ResultType.Success(list)
        }
    }
    catch (e:Exception){
        ResultType.Error(Failure.UnExpected(e))
    }
}
