// Stand-in for the Kotlin accessor of Firebase Realtime Database (firebase-database-ktx is not
// served here). com.google.firebase.ktx.Firebase itself comes from the served firebase-common.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/** The database at [url], here the in-memory stand-in kept for that URL. */
fun Firebase.database(url: String): FirebaseDatabase = FirebaseDatabase.getInstance(url)
