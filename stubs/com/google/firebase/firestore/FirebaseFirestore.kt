// Stand-in for the Firestore server: serves the collections of a JSON data file.
// The file's path is the system property `freeinternet.data` (default stubs/data/sample.json,
// relative to the working directory) and it is read anew on each get(). A collection is a JSON
// object of documents keyed by id; a key of a document holding such an object is a subcollection.
package com.google.firebase.firestore

class FirebaseFirestore {
    /** A path such as "paises" or "paises/pe/operadores". */
    fun collection(path: String): CollectionReference = CollectionReference(path.split('/'))
}
