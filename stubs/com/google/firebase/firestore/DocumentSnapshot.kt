// Stand-in for Firestore's DocumentSnapshot: toObject maps the document's fields onto the class by
// name with Gson; dates are "yyyy-MM-dd" strings, and keys the class lacks (subcollections) are
// ignored.
package com.google.firebase.firestore

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class DocumentSnapshot internal constructor(private val data: JsonObject) {

    fun <T> toObject(valueType: Class<T>): T? = gson.fromJson(data, valueType)

    private companion object {
        val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()
    }
}
