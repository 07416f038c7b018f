/*
 * Gives the static call shape of android.util.Log, but sends every message into the Debug trace
 * system instead. On first use, each tag is registered as a Debug trace module, and its handle is
 * cached in a map guarded by the class lock. Each message then goes to Debug.trace at one level,
 * mapped from the Android-style priority. The Throwable overloads append a newline and the stack
 * trace text to the message. The deprecated custom-priority methods register tags with a
 * cumulative level mask or unregister them, and the next message on a removed tag registers it
 * again with default levels.
 */
package us.dorvobex.sdk.api;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class Log {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = { ASSERT, DEBUG, ERROR, INFO, VERBOSE, WARN })
    public @interface DebugPriority{}
    /**
     * These values follow android.util.Log's numbering, where a larger number is more severe;
     * priorityToMultipleLevels depends on that order.
     */
    public static final int ASSERT   = 7;
    public static final int DEBUG    = 3;
    public static final int ERROR    = 6;
    public static final int INFO     = 4;
    public static final int VERBOSE  = 2;
    public static final int WARN     = 5;

    /**
     * Holds the handle returned by Debug.registerTraceModule, which is 0 when the native libraries
     * are not loaded.
     */
    private static class TagInfo {
        int traceHandle;

        TagInfo(int handle) {
            traceHandle = handle;
        }
    }
    
    /**
     * Guarded by the Log class lock.
     */
    private static final HashMap<String, TagInfo> sCachedTagInfo = new HashMap<>();

    public static void d(String tag, String msg, Throwable thr) {
        println(DEBUG, tag, msg + '\n' + android.util.Log.getStackTraceString(thr));
    }

    public static void d(String tag, String message) {
        println(DEBUG, tag, message);
    }

    public static void e(String tag, String msg, Throwable thr) {
        println(ERROR, tag, msg + '\n' + android.util.Log.getStackTraceString(thr));
    }

    public static void e(String tag, String message) {
        println(ERROR, tag, message);
    }

    public static void i(String tag, String msg, Throwable thr) {
        println(INFO, tag, msg + '\n' + android.util.Log.getStackTraceString(thr));
    }

    public static void i(String tag, String message) {
        println(INFO, tag, message);
    }

    public static void v(String tag, String msg, Throwable thr) {
        println(VERBOSE, tag, msg + '\n' + android.util.Log.getStackTraceString(thr));
    }

    public static void v(String tag, String message) {
        println(VERBOSE, tag, message);
    }

    public static void w(String tag, String msg, Throwable thr) {
        println(WARN, tag, msg + '\n' + android.util.Log.getStackTraceString(thr));
    }

    public static void w(String tag, Throwable thr) {
        println(WARN, tag, android.util.Log.getStackTraceString(thr));
    }

    public static void w(String tag, String message) {
        println(WARN, tag, message);
    }

    public static void wtf(String tag, String msg, Throwable thr) {
        println(ASSERT, tag, msg + '\n' + android.util.Log.getStackTraceString(thr));
    }

    public static void wtf(String tag, Throwable thr) {
        println(ASSERT, tag, android.util.Log.getStackTraceString(thr));
    }

    public static void wtf(String tag, String message) {
        println(ASSERT, tag, message);
    }

    @Deprecated
    public static synchronized void setCustomPriority(@NonNull String tag, @DebugPriority int priority) {
        // For a new tag, the module is registered and its handle cached; for a known tag,
        // registerTraceModule runs again and its returned handle is dropped, so the cached handle
        // stays the first one.
        TagInfo t = sCachedTagInfo.get(tag);
        if (t == null) {
            t = new TagInfo(Debug.registerTraceModule(tag, priorityToMultipleLevels(priority)));
            sCachedTagInfo.put(tag, t);
        } else {
            Debug.registerTraceModule(tag, priorityToMultipleLevels(priority));
        }
    }

    @Deprecated
    public static synchronized void removeCustomPriority(@NonNull String tag) {
        // An unknown tag does nothing; a known tag is dropped from the cache before its module is
        // unregistered.
        TagInfo t = sCachedTagInfo.get(tag);
        if (t != null) {
            sCachedTagInfo.remove(tag);
            Debug.unregisterTraceModule(t.traceHandle);
        }
    }

    @Deprecated
    public static void clearAllCustomPriorites() {
        clearAllCustomPriorities();
    }

    @Deprecated
    public static synchronized void clearAllCustomPriorities() {
        // Unregisters every cached handle, then empties the map, so each tag registers again on
        // its next message.
        for (TagInfo t : sCachedTagInfo.values()) {
            Debug.unregisterTraceModule(t.traceHandle);
        }
        sCachedTagInfo.clear();
    }

    private static void println(@DebugPriority int priority, @NonNull String tag, @NonNull String msg) {
        TagInfo t;
        // Lookup and insert share the lock so two threads logging a new tag together register only
        // one module; the trace call itself runs outside the lock.
        synchronized (Log.class) {
            t = sCachedTagInfo.get(tag);
            if (t == null) {
                t = new TagInfo(Debug.registerTraceModule(tag));
                sCachedTagInfo.put(tag, t);
            }
        }
        // If the libraries are not loaded, Debug.trace prints ERROR-level messages to System.err
        // and all others to System.out.
        Debug.trace(t.traceHandle, priorityToSingleLevel(priority), msg);
    }

    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }
    
    public static boolean isLoggable(@NonNull String tag, @DebugPriority int level) {
        // TODO: The debug module api doesn't provide access to tag/module levels
        return true;
    }

    private static int priorityToMultipleLevels(@DebugPriority int priority) {
        int levels = 0;

        // Each level at or above the given priority is added; for example INFO (4) gives
        // ERROR|WARN|INFO = 1|2|256 = 259, while a priority above ASSERT gives 0.
        if (priority <= ASSERT) {
            levels |= Debug.Level.ERROR;
        }

        if (priority <= WARN) {
            levels |= Debug.Level.WARN;
        }

        if (priority <= INFO) {
            levels |= Debug.Level.INFO;
        }

        if (priority <= DEBUG) {
            levels |= Debug.Level.DEBUG;
        }

        if (priority <= VERBOSE) {
            levels |= Debug.Level.VERBOSE;
        }

        return levels;
    }

    private static int priorityToSingleLevel(@DebugPriority int priority) {
        switch (priority) {
            case INFO:
                return Debug.Level.INFO;

            case DEBUG:
                return Debug.Level.DEBUG;

            case WARN:
                return Debug.Level.WARN;

            // ERROR and ASSERT both become Level.ERROR, and any unlisted value falls through to
            // VERBOSE.
            case ERROR:
            case ASSERT:
                return Debug.Level.ERROR;

            case VERBOSE:
            default:
                return Debug.Level.VERBOSE;
        }
    }
}
