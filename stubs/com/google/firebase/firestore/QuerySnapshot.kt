// Stand-in for Firestore's QuerySnapshot: the documents of a collection, ordered by id.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
