// Stand-in for Firebase Realtime Database's GenericTypeIndicator (firebase-database is not served
// here): subclassed anonymously so DataSnapshot.getValue can read the type argument.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
