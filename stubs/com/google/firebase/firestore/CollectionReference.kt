// Stand-in for Firestore's CollectionReference: get() reads the JSON data file (see
// FirebaseFirestore) and walks its path; an absent collection or document gives an empty result,
// an unreadable or unparsable file fails the Task.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class CollectionReference internal constructor(private val path: List<String>) {

    fun document(id: String): DocumentReference = DocumentReference(path + id)

    fun get(): Task<QuerySnapshot> = try {
        val file = File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA))
        val root = file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }.asJsonObject
        // Segments alternate collection, document, collection, ...
        var node: JsonObject? = root
        for (segment in path) {
            val child = node?.get(segment)
            node = if (child != null && child.isJsonObject) child.asJsonObject else null
        }
        val documents = node?.entrySet().orEmpty()
            .filter { it.value.isJsonObject }
            .sortedBy { it.key } // Firestore orders a query's documents by id
            .map { DocumentSnapshot(it.value.asJsonObject) }
        Tasks.forResult(QuerySnapshot(documents))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    companion object {
        const val DATA_PROPERTY = "freeinternet.data"
        const val DEFAULT_DATA = "stubs/data/sample.json"
    }
}
