// Part of the Firebase Realtime Database stand-in (firebase-database is not served here): the
// value rules of the tree, i.e. what setValue stores, how getValue converts and how children sort.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {

    private Values() {
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        Map<String, Object> node = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
            }
        } else {
            // Firebase also stores plain Java objects through their getters; this stub throws for
            // them instead.
            throw new DatabaseException("Failed to store a value of type " + value.getClass().getName());
        }
        return node.isEmpty() ? null : node;
    }

    static Object copy(Object value) {
        // Every node comes back as a Map here, while Firebase returns a List for a node whose keys
        // look like array indexes.
        if (value instanceof Map) {
            Map<String, Object> node = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                node.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return node;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Object.class) {
            return (T) copy(value);
        }
        if (type == String.class && value instanceof String) {
            return (T) value;
        }
        if ((type == Boolean.class || type == boolean.class) && value instanceof Boolean) {
            return (T) value;
        }
        if ((type == Map.class) && value instanceof Map) {
            return (T) copy(value);
        }
        if (value instanceof Long) {
            long number = (Long) value;
            if ((type == Integer.class || type == int.class)
                    && number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                return (T) Integer.valueOf((int) number);
            }
            if (type == Long.class || type == long.class) {
                return (T) value;
            }
            if (type == Double.class || type == double.class) {
                return (T) Double.valueOf(number);
            }
        }
        if (value instanceof Double && (type == Double.class || type == double.class)) {
            return (T) value;
        }
        // Firebase maps a node onto a plain Java class, while this stub throws for any such class.
        throw new DatabaseException("Failed to convert value of type "
                + value.getClass().getName() + " to " + type.getName());
    }

    /** Order of values: missing, false, true, numbers, strings, nodes. */
    static int compare(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    /** Keys that are whole numbers come first, in numeric order, then the rest as text. */
    static int compareKeys(String a, String b) {
        Long numberA = asInteger(a);
        Long numberB = asInteger(b);
        if (numberA != null && numberB != null) {
            return Long.compare(numberA, numberB);
        }
        if (numberA != null) {
            return -1;
        }
        if (numberB != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }

    private static Long asInteger(String key) {
        try {
            // Any key that parses as a long sorts as a number here, while Firebase sorts
            // numerically only keys that fit a 32-bit integer.
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
