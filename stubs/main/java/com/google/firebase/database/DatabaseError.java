// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served here).
// The in-memory stand-in never cancels a read, so nothing creates one but a test.
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    /**
     * Public here; Firebase's constructor is private.
     */
    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
