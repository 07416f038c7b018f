// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served
// here): a location in the in-memory tree of a FirebaseDatabase stand-in.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, Order.KEY);
    }

    /** The path may hold several segments separated by '/'. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Replaces the data at this location: a Map or List becomes a node (a List keyed "0", "1", ...),
     * null removes it. Listeners on this location, above or below it are called.
     */
    public void setValue(Object value) {
        // Returns nothing here, unlike the real setValue, which returns a Task.
        database.write(path, value);
    }
}
