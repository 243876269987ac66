// Stand-in for Firestore's Kotlin extension: `Firebase.firestore` returns the stand-in
// FirebaseFirestore, which serves documents from a local JSON data file.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

private val instance = FirebaseFirestore()

val Firebase.firestore: FirebaseFirestore
    get() = instance
