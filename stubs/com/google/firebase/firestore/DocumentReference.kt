// Stand-in for Firestore's DocumentReference: names a document of the JSON data file, to reach
// its subcollections.
package com.google.firebase.firestore

class DocumentReference internal constructor(private val path: List<String>) {
    fun collection(name: String): CollectionReference = CollectionReference(path + name)
}
