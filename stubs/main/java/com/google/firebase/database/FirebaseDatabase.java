// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
// served here. One in-memory tree per database URL, filled through DatabaseReference.setValue
// (the backend stand-in seeds it); value listeners are called on the caller's thread.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final String url;

    /** Root of the tree: a Map for an object node, or a String, Boolean, Long or Double leaf. */
    private Object root;

    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        synchronized (INSTANCES) {
            FirebaseDatabase database = INSTANCES.get(url);
            if (database == null) {
                database = new FirebaseDatabase(url);
                INSTANCES.put(url, database);
            }
            return database;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    @Override
    public String toString() {
        return url;
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    void write(List<String> path, Object value) {
        List<Registration> toNotify = new ArrayList<>();
        synchronized (this) {
            root = put(root, path, 0, Values.normalize(value));
            for (Registration registration : registrations) {
                if (related(registration.query.path, path)) {
                    toNotify.add(registration);
                }
            }
        }
        for (Registration registration : toNotify) {
            registration.listener.onDataChange(registration.query.snapshot());
        }
    }

    synchronized void register(Query query, ValueEventListener listener) {
        registrations.add(new Registration(query, listener));
    }

    synchronized void unregister(List<String> path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.query.path.equals(path));
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map
                ? (Map<String, Object>) node : new java.util.LinkedHashMap<>();
        Object child = put(map.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        // A node left without children is gone, as in the real database.
        return map.isEmpty() ? null : map;
    }

    /** A write at one path changes what listeners at its ancestors and descendants see. */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
