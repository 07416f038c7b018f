// Stand-in for Firebase Realtime Database's DatabaseException (firebase-database is not served
// here): thrown when a stored value can't be read as the asked type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
