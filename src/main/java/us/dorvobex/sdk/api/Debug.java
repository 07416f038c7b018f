package us.dorvobex.sdk.api;

import androidx.annotation.IntDef;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Inet6Address;
import java.net.InetAddress;

import us.dorvobex.sdk.service.LibraryLoader;

/**
 * Interface for the Debug API.
 */
public class Debug {
    /**
     * Maximum size of the module name.
     */
    public static final int MAX_MODULE_NAME = 31;

    /**
     * Loading happens once when the class is initialised; every public method first checks that
     * all libraries loaded and otherwise does nothing or returns 0, so no native method is reached
     * without its library.
     */
    private static final LibraryLoader sJNILoader = (new LibraryLoader(new String[]{"UtilZip", "Xyclops"})).loadAllLibraries();

    /**
     * private constructor... must use static methods
     */
    private Debug() {
    }

    //================================== Interface

    /**
     * Force an update for new trace level information.
     */
    public static void traceShow() {
        // Without the libraries this call is a no-op.
        if (sJNILoader.areAllLibrariesLoaded())
            Debug.JNITraceShow();
    }

    /**
     * setLogFileRotation - Starts a new log file based on size.
     *
     * @param maxBytes in a file before a new one is started
     * @param maxFiles maximum number before overwriting happens
     * @throws APIException
     */
    public static void setLogFileRotation(long maxBytes, int maxFiles) throws APIException {
        // Without the libraries the rotation settings are silently dropped and no exception is
        // thrown.
        if (sJNILoader.areAllLibrariesLoaded())
            Debug.JNISetLogFileRotation(maxBytes, maxFiles);
    }

    /**
     * getOutputFileMaxSize
     *
     * @return maximum size for log files; 0 when the libraries are not loaded
     */
    public static long getOutputFileMaxSize() {
        if (sJNILoader.areAllLibrariesLoaded())
            return Debug.JNIGetOutputFileMaxSize();

        // 0 here means "libraries not loaded", not a configured size of zero.
        return 0;
    }

    /**
     * getOutputFileMaxFiles
     *
     * @return maximum number of files; 0 when the libraries are not loaded
     */
    public static int getOutputFileMaxFiles() {
        if (sJNILoader.areAllLibrariesLoaded())
            return Debug.JNIGetOutputFileMaxFiles();

        return 0;
    }

    /**
     * Load new trace settings.
     *
     * @param file containing the settings to be loaded.
     */
    public static void loadTrace(File file) {
        // The native side receives an absolute path, so a relative File is resolved against the
        // process working directory first. A null file throws before anything reaches native code.
        if (sJNILoader.areAllLibrariesLoaded())
            Debug.JNILoadTrace(file.getAbsolutePath());
    }

    /**
     * Register a new trace module.
     *
     * @param moduleName - name used to refer to this module when enabling the trace levels
     * @return handle for trace module
     */
    public static int registerTraceModule(String moduleName) {
        // Default level 0 is Level.ALWAYS and flags are 0.
        return Debug.registerTraceModule(moduleName, 0, 0);
    }

    /**
     * Register a new trace module.
     *
     * @param moduleName - name used to refer to this module when enabling the trace levels
     * @param defaultLevel - default level for this module
     * @return handle for trace module
     */
    public static int registerTraceModule(String moduleName, @Level.DebugLevels int defaultLevel) {
        return Debug.registerTraceModule(moduleName, defaultLevel, 0);
    }

    /**
     * Register a new trace module.
     *
     * @param moduleName - name used to refer to this module when enabling the trace levels
     * @param defaultLevel - default level for this module
     * @param flags - passed on to the native trace module
     * @return handle for trace module; 0 when the libraries are not loaded
     */
    public static int registerTraceModule(String moduleName, @Level.DebugLevels int defaultLevel, int flags) {
        // A handle of 0 is returned when nothing was registered; trace() with such a handle still
        // works through the System.out/err fallback while the libraries are missing.
        if (sJNILoader.areAllLibrariesLoaded())
            return Debug.JNIRegisterTraceModule(moduleName, defaultLevel, flags);

        // Callers holding this 0 handle keep it after the libraries could have loaded, because
        // loading is attempted only once.
        return 0;
    }

    /**
     * Unregister a trace module.
     *
     * @param moduleHandle handle for trace module
     */
    public static void unregisterTraceModule(int moduleHandle) {
        // Without the libraries the handle is not released; the call is a no-op.
        if (sJNILoader.areAllLibrariesLoaded())
            Debug.JNIUnregisterTraceModule(moduleHandle);
    }

    /**
     * Reset the tracing to default output
     */
    public static void setTraceOutputDefault() {
        if (sJNILoader.areAllLibrariesLoaded()) {
            try {
                // Failures are printed rather than rethrown, so this method can be called with no
                // exception handling.
                Debug.JNISetTraceOutputRoute(OutputRoute.Default.route(), null);
            } catch (APIException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Direct the tracing to an output file
     *
     * @param file to receive the trace output.
     * @throws APIException
     */
    public static void setTraceOutputFile(File file) throws APIException {
        if (sJNILoader.areAllLibrariesLoaded())
            Debug.JNISetTraceOutputRoute(OutputRoute.Path.route(), file.getAbsolutePath());
    }

    /**
     * Direct the tracing to an output socket
     *
     * @param address of the connection; must correspond to what is used on Xyclops side
     * @param port of the connection; must correspond to what is used on Xyclops side
     * @throws APIException
     */
    public static void setTraceOutputSocket(InetAddress address, int port) throws APIException {
        if (sJNILoader.areAllLibrariesLoaded()) {
            StringBuilder sb = new StringBuilder();
            if (address instanceof Inet6Address) {
                sb.append('[');
                sb.append(address.getHostAddress());
                sb.append("] ");
                sb.append(port);
            } else {
                sb.append(address.getHostAddress());
                sb.append(' ');
                sb.append(port);
            }
            // This passes the Socket route code, so the native side gets the socket
            // destination as "address port".
            Debug.JNISetTraceOutputRoute(OutputRoute.Socket.route(), sb.toString());
        }
    }

    /**
     * Trace at the desired level.
     * <p>
     * When the libraries are not loaded, error messages go to System.err and all others to
     * System.out.
     *
     * @param moduleHandle of this module
     * @param traceLevel for this message
     * @param msg to be displayed
     */
    public static void trace(int moduleHandle, @Level.DebugLevel int traceLevel, String msg) {
        if (sJNILoader.areAllLibrariesLoaded()) {
            // Only when the libraries are loaded is traceLevel filtered by the module's levels;
            // the fallback below prints every message.
            Debug.JNITrace(moduleHandle, traceLevel, msg);
        } else {
            /*
             * If the Xyclops libraries fail to load, we should send the output somewhere that is
             * easy and discoverable. The most likely output would be from a Log output, so we'll
             * use System.out/err.
             */
            if (traceLevel == Level.ERROR) {
                // Only the exact ERROR value goes to stderr; a combined bitmask containing ERROR
                // goes to stdout.
                System.err.println(msg);
            } else {
                System.out.println(msg);
            }
        }
    }

    private static native void JNITraceShow();

    private static native void JNISetLogFileRotation(long maxBytes, int maxFiles) throws APIException;

    private static native long JNIGetOutputFileMaxSize();

    private static native int JNIGetOutputFileMaxFiles();

    private static native void JNILoadTrace(String fileName);

    private static native int JNIRegisterTraceModule(String moduleName, int defaultLevel, int flags);

    private static native void JNIUnregisterTraceModule(int moduleHandle);

    private static native void JNISetTraceOutputRoute(int traceOutput, String dest) throws APIException;

    private static native void JNITrace(int moduleHandle, int traceLevel, String msg);

    private enum OutputRoute {
        /**
         * These numbers are handed directly to native code, so they must match the native route
         * codes; do not reorder them or use ordinal().
         */
        Default(0), Path(2), Socket(4);

        private final int mValue;

        OutputRoute(int value) {
            mValue = value;
        }

        int route() {
            return mValue;
        }
    }

    /**
     * Bitfield to describe a level of tracing output
     */
    public static class Level {
        /**
         * ALWAYS is 0, so it sets no bit and a level of 0 describes as an empty string in
         * toString.
         */
        public static final int ALWAYS = 0;
        public static final int ERROR = 1;
        public static final int WARN = 2;
        public static final int ACTION = 16;
        public static final int RESULT = 32;
        public static final int EVENT = 64;
        public static final int INFO = 256;
        public static final int DEBUG = 512;
        public static final int DETAIL = 1024;
        public static final int VERBOSE = 2048;
        public static final int TIMING1 = 4096;
        public static final int TIMING2 = 8192;
        /**
         * Bits 2-3, 7, 14-15 and 20-30 have no name here; toString ignores them.
         */
        public static final int STREAM1 = 1 << 16;
        public static final int STREAM2 = 1 << 17;
        public static final int STREAM3 = 1 << 18;
        public static final int STREAM4 = 1 << 19;
        /**
         * ALL sets every non-sign bit, so toString(ALL) lists every named level.
         */
        public static final int ALL = 0x7FFFFFFF;

        /**
         * Adds a separating space only after the first name, so the output has no leading space.
         */
        private static StringBuilder pad(StringBuilder sb) {
            if (sb.length() != 0)
                sb.append(" ");

            return sb;
        }

        /**
         * This is an instance method, though Level has only static members; an instance is needed
         * to call it. Names come out low bit first, e.g. ERROR|INFO (257) gives "Error Info".
         */
        public String toString(@DebugLevels int level) {
            StringBuilder returnString = new StringBuilder();
            if ((level & Level.ERROR) != 0)
                pad(returnString).append("Error");

            if ((level & Level.WARN) != 0)
                pad(returnString).append("Warn");

            if ((level & Level.ACTION) != 0)
                pad(returnString).append("Action");

            if ((level & Level.RESULT) != 0)
                pad(returnString).append("Result");

            if ((level & Level.EVENT) != 0)
                pad(returnString).append("Event");

            if ((level & Level.INFO) != 0)
                pad(returnString).append("Info");

            if ((level & Level.DEBUG) != 0)
                pad(returnString).append("Debug");

            if ((level & Level.DETAIL) != 0)
                pad(returnString).append("Detail");

            if ((level & Level.VERBOSE) != 0)
                pad(returnString).append("Verbose");

            if ((level & Level.TIMING1) != 0)
                pad(returnString).append("Timing1");

            if ((level & Level.TIMING2) != 0)
                pad(returnString).append("Timing2");

            if ((level & Level.STREAM1) != 0)
                pad(returnString).append("Stream1");

            if ((level & Level.STREAM2) != 0)
                pad(returnString).append("Stream2");

            if ((level & Level.STREAM3) != 0)
                pad(returnString).append("Stream3");

            if ((level & Level.STREAM4) != 0)
                pad(returnString).append("Stream4");

            return returnString.toString();
        }

        //================================== Management

        @IntDef(flag = true, value = { ALWAYS, ERROR, WARN, ACTION, RESULT, EVENT, INFO, DEBUG, DETAIL, VERBOSE, TIMING1, STREAM1, STREAM2, STREAM3, STREAM4, ALL })
        @Retention(RetentionPolicy.SOURCE)
        public @interface DebugLevels{}

        /**
         * A single-value annotation for trace(): a message carries one of these levels, while
         * modules use DebugLevels masks.
         */
        @IntDef(flag = false, value = { ERROR, WARN, INFO, DEBUG, VERBOSE })
        @Retention(RetentionPolicy.SOURCE)
        public @interface DebugLevel{}
    }
}
