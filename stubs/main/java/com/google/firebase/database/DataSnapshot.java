// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served here):
// an immutable copy of the data at one location of a FirebaseDatabase stand-in.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;
    private final Query.Order order;

    DataSnapshot(String key, Object value, Query.Order order) {
        this.key = key;
        this.value = value;
        this.order = order;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public boolean hasChildren() {
        return value instanceof Map;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String segment : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        // The key is the whole path given, where Firebase gives only its last segment
        // (child("a/b") has key "b").
        return new DataSnapshot(path, node, Query.Order.KEY);
    }

    /** Children in the order of the query that produced this snapshot (by key unless asked). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue(), Query.Order.KEY));
            }
        }
        children.sort((a, b) -> {
            int byValue = order == Query.Order.VALUE ? Values.compare(a.value, b.value) : 0;
            return byValue != 0 ? byValue : Values.compareKeys(a.key, b.key);
        });
        return children;
    }

    /** The raw value: a Map for a node, or a String, Boolean, Long or Double. */
    public Object getValue() {
        return Values.copy(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return Values.convert(value, valueType);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        Type type = ((ParameterizedType) typeIndicator.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        return (T) Values.convert(value, raw);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
