// Stand-in for Firebase Realtime Database's Query (firebase-database is not served here): a path
// in a FirebaseDatabase stand-in plus the order in which a snapshot lists its children.
package com.google.firebase.database;

import java.util.List;

public class Query {

    enum Order { KEY, VALUE }

    final FirebaseDatabase database;
    final List<String> path;
    final Order order;

    Query(FirebaseDatabase database, List<String> path, Order order) {
        this.database = database;
        this.path = path;
        this.order = order;
    }

    public Query orderByKey() {
        return new Query(database, path, Order.KEY);
    }

    public Query orderByValue() {
        return new Query(database, path, Order.VALUE);
    }

    /** Calls the listener once with the data at this path as it is now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(snapshot());
    }

    /** Calls the listener with the data now and again after every write that touches this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(this, listener);
        listener.onDataChange(snapshot());
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(path, listener);
    }

    DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        return new DataSnapshot(key, database.read(path), order);
    }
}
