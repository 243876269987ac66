// Stand-in for Firebase's Kotlin entry point (no Firebase SDK is served by a registry).
// It is only the receiver of the `firestore` extension, as in the real SDK.
package com.google.firebase.ktx

object Firebase
