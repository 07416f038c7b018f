/*
 * Stand-in for the native trace module of libUtilZip/libXyclops behind us.dorvobex.sdk.api.Debug.
 * Keeps the registered trace modules with their levels and writes trace lines to the Android log
 * under the module's name: errors and warnings always, other levels when the module's level mask
 * (from registration) contains them.
 */
package us.dorvobex.sdk.service;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import us.dorvobex.sdk.api.Debug;

@Implements(Debug.class)
public class ShadowDebug {

    private static final int ERROR = 1;
    private static final int WARNING = 2;

    private static final List<String> sModules = new ArrayList<>();
    private static final List<Integer> sLevels = new ArrayList<>();
    private static long sMaxFileSize = 0;
    private static int sMaxFiles = 0;
    private static String sOutput = null;

    @Implementation
    protected static synchronized int JNIRegisterTraceModule(String moduleName, int defaultLevel, int flags) {
        // The flags argument is ignored in this stub, whereas the real JNI method passes it to the
        // native trace module.
        sModules.add(moduleName);
        sLevels.add(defaultLevel);
        return sModules.size();     // handles start at 1, 0 means "none"
    }

    @Implementation
    protected static synchronized void JNIUnregisterTraceModule(int moduleHandle) {
        if (moduleHandle > 0 && moduleHandle <= sModules.size()) sModules.set(moduleHandle - 1, null);
    }

    @Implementation
    protected static void JNITrace(int moduleHandle, int traceLevel, String msg) {
        final String module;
        final int mask;
        synchronized (ShadowDebug.class) {
            if (moduleHandle <= 0 || moduleHandle > sModules.size() || sModules.get(moduleHandle - 1) == null) return;
            module = sModules.get(moduleHandle - 1);
            mask = sLevels.get(moduleHandle - 1);
        }
        if (traceLevel == ERROR) {
            Log.e(module, msg);
        } else if (traceLevel == WARNING) {
            Log.w(module, msg);
        } else if (traceLevel == 0 || (mask & traceLevel) != 0) {
            Log.d(module, msg);
        }
    }

    @Implementation
    protected static void JNITraceShow() {
        synchronized (ShadowDebug.class) {
            for (int i = 0; i < sModules.size(); i++) {
                if (sModules.get(i) != null) Log.i("Debug", sModules.get(i) + " = " + Integer.toHexString(sLevels.get(i)));
            }
        }
    }

    @Implementation
    protected static synchronized void JNISetLogFileRotation(long maxBytes, int maxFiles) {
        sMaxFileSize = maxBytes;
        sMaxFiles = maxFiles;
    }

    @Implementation
    protected static synchronized long JNIGetOutputFileMaxSize() {
        return sMaxFileSize;
    }

    @Implementation
    protected static synchronized int JNIGetOutputFileMaxFiles() {
        return sMaxFiles;
    }

    /** Trace settings file: lines "module=levelmask" (hex), '#' starts a comment. */
    @Implementation
    protected static void JNILoadTrace(String fileName) {
        try {
            for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(fileName))) {
                final String setting = line.replaceAll("#.*", "").trim();
                final int eq = setting.indexOf('=');
                if (eq <= 0) continue;
                final String name = setting.substring(0, eq).trim();
                final int level = Integer.parseInt(setting.substring(eq + 1).trim(), 16);
                synchronized (ShadowDebug.class) {
                    for (int i = 0; i < sModules.size(); i++) {
                        if (name.equals(sModules.get(i))) sLevels.set(i, level);
                    }
                }
            }
        } catch (java.io.IOException | NumberFormatException e) {
            Log.w("Debug", "loadTrace(" + fileName + "): " + e);
        }
    }

    @Implementation
    protected static synchronized void JNISetTraceOutputRoute(int traceOutput, String dest) {
        // Only dest is kept, and the traceOutput argument goes unused here. JNITrace still writes
        // to the Android log whatever route is set, unlike the real JNI method, which passes both
        // arguments to native code.
        sOutput = dest;
    }
}
