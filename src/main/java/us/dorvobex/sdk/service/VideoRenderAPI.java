/*
 * Keeps the engine's native render layer in step with the app's video targets. Each register call
 * first drops any earlier registration for the same target, wraps the target in a RenderSurface
 * subclass, registers it with native code and records it in a map keyed by the target; unregister
 * removes the entry, unregisters it natively and detaches the target from the wrapper. Instance
 * methods synchronise on the object and the static instance pointer on the class. release()
 * unregisters every surface before deinitialising the native API. Two static helpers compute
 * centred aspect-fit and inflated rectangles.
 */
package us.dorvobex.sdk.service;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.receiver.HistogramDataReceiver;

/**
 * Service API that hands the engine the surfaces it renders video into: SurfaceHolders (drawn as
 * bitmaps by RenderBitmapSurface), RatioGLSurfaceViews (drawn by the engine's OpenGL renderer
 * through RenderOpenGL2Surface) and histogram receivers (HistogramDataSurface). Each registered
 * target gets one RenderSurface, which the engine locks, fills and unlocks.
 */
class VideoRenderAPI extends ServiceAPI {

    private static final int tTrace = Debug.registerTraceModule("SDK-VideoRender");

    /**
     * Loaded once when the class is initialised; the constructor refuses to run unless both
     * libraries loaded, so no native method here is reached without them.
     */
    static final LibraryLoader sJNILoader = new LibraryLoader(new String[]{"Xyclops", "VideoMod"}).loadAllLibraries();

    /**
     * Set by the constructor and cleared by release only while it still points at that instance.
     */
    private static VideoRenderAPI sInstance = null;

    /**
     * Ordinals are passed to native code as the surface type, so the order of these constants must
     * stay as it is.
     */
    enum SurfaceType {
        Normal,
        VideoScope,
        Histogram
    }

    /**
     * One render target as the engine sees it: its kind, whether it shows the local (self) video,
     * and for remote video the index of the call window.
     */
    abstract static class RenderSurface {
        /**
         * Fixed at construction and handed to JNIRegisterSurface, so the engine and the Java
         * object always agree on kind, side and window index.
         */
        private final SurfaceType mSurfaceType;
        private final boolean mbLocal;
        private final int mIndex;

        RenderSurface(SurfaceType surfaceType, boolean bLocal, int index) {
            mSurfaceType = surfaceType;
            mbLocal = bLocal;
            mIndex = index;
        }

        final SurfaceType getSurfaceType() {
            return mSurfaceType;
        }

        final boolean isLocal() {
            return mbLocal;
        }

        final int getIndex() {
            return mIndex;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "(" + mSurfaceType + ", " + (mbLocal ? "Local" : "Remote[" + mIndex + "]") + ")";
        }
    }

    int mBackgroundColour = Color.rgb(0, 0, 0);
    int mBorderColour = Color.rgb(255, 255, 255);
    int mBorderSize = 0;

    /** Registered surfaces, keyed by the target they draw into. */
    private final Map<Object, RenderSurface> mSurfaces = new HashMap<>();

    private native void JNIInitialiseRenderAPI() throws APIException;
    private native void JNIDeinitialiseRenderAPI();
    private native void JNIRegisterSurface(RenderSurface surface, int surfaceType, boolean bLocal, int index) throws APIException;
    private native void JNIUnregisterSurface(RenderSurface surface);
    private native void JNISetVideoSurfaceStyles(int call_handle, int flag_mask, int flag_values) throws APIException;

    static native void JNIOnSurfaceCreated(RenderOpenGL2Surface surface);
    static native void JNIOnSurfaceChanged(RenderOpenGL2Surface surface, int width, int height);
    static native void JNIOnDrawFrame(RenderOpenGL2Surface surface);

    VideoRenderAPI() throws APIException {
        // Native initialisation runs before sInstance is set, so get() stays null if
        // JNIInitialiseRenderAPI throws.
        if (!sJNILoader.areAllLibrariesLoaded()) {
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        }
        JNIInitialiseRenderAPI();
        synchronized (VideoRenderAPI.class) {
            sInstance = this;
        }
    }

    /**
     * @return the registered instance, or null while none exists.
     */
    static synchronized VideoRenderAPI get() {
        return sInstance;
    }

    synchronized void setVideoSurfaceStyles(int call_handle, int flag_mask, int flag_values) throws APIException {
        JNISetVideoSurfaceStyles(call_handle, flag_mask, flag_values);
    }

    synchronized void registerVideoSurface(SurfaceHolder holder, boolean bLocal, int index) throws APIException {
        // Registering the same holder again replaces its surface, so the engine never holds two
        // surfaces for one holder.
        unregisterVideoSurface(holder);
        final RenderBitmapSurface surface = new RenderBitmapSurface(bLocal, index);
        surface.setDisplaySurface(holder);
        addSurface(holder, surface);
    }

    synchronized void unregisterVideoSurface(SurfaceHolder holder) throws APIException {
        final RenderSurface surface = removeSurface(holder);
        if (surface != null) {
            ((RenderBitmapSurface) surface).setDisplaySurface(null);
        }
    }

    synchronized void registerVideoSurface(RatioGLSurfaceView view, SurfaceType surfaceType, boolean bLocal, int index) throws APIException {
        unregisterVideoSurface(view);
        final RenderOpenGL2Surface surface = new RenderOpenGL2Surface(surfaceType, bLocal, index);
        surface.setGLView(view);
        addSurface(view, surface);
    }

    synchronized void unregisterVideoSurface(RatioGLSurfaceView view) throws APIException {
        final RenderSurface surface = removeSurface(view);
        if (surface != null) {
            ((RenderOpenGL2Surface) surface).setGLView(null);
        }
    }

    synchronized void registerHistogramDataReceiver(HistogramDataReceiver receiver, boolean bLocal, int index) throws APIException {
        // Only the package's own implementation is accepted, because HistogramDataSurface takes a
        // HistogramDataReceiverImpl.
        if (!(receiver instanceof HistogramDataReceiverImpl)) {
            throw new APIException(SDKResult.BAD_PARAMETER);
        }
        unregisterHistogramDataReceiver(receiver);
        final HistogramDataSurface surface = new HistogramDataSurface(bLocal, index);
        surface.setReceiver((HistogramDataReceiverImpl) receiver);
        addSurface(receiver, surface);
    }

    synchronized void unregisterHistogramDataReceiver(HistogramDataReceiver receiver) {
        final RenderSurface surface = removeSurface(receiver);
        if (surface != null) {
            ((HistogramDataSurface) surface).setReceiver(null);
        }
    }

    private void addSurface(Object target, RenderSurface surface) throws APIException {
        // Native registration comes first; if it throws, nothing is added to the map, and any
        // earlier surface for the target has already been removed.
        JNIRegisterSurface(surface, surface.getSurfaceType().ordinal(), surface.isLocal(), surface.getIndex());
        mSurfaces.put(target, surface);
        Debug.trace(tTrace, Debug.Level.ACTION, "registered " + surface + " for " + target);
    }

    private RenderSurface removeSurface(Object target) {
        // Returns null for a target that was never registered, so unregistering an unknown target
        // does nothing.
        final RenderSurface surface = mSurfaces.remove(target);
        if (surface != null) {
            JNIUnregisterSurface(surface);
            Debug.trace(tTrace, Debug.Level.ACTION, "unregistered " + surface + " for " + target);
        }
        return surface;
    }

    @Override
    public synchronized void release() {
        // Every remaining surface is unregistered natively before the render API is deinitialised,
        // and the map is emptied so that later unregister calls find nothing.
        for (RenderSurface surface : mSurfaces.values()) {
            JNIUnregisterSurface(surface);
        }
        mSurfaces.clear();
        JNIDeinitialiseRenderAPI();
        synchronized (VideoRenderAPI.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The largest rectangle with the aspect ratio of source that fits in, and is centred in,
     * destination.
     */
    static Rect calculateAspectFor(Rect source, Rect destination) {
        // Example: source 1920x1080 into destination (0,0,1000,1000) gives height 1000*1080/1920 =
        // 562, so the result is (0,219,1000,781). A tall source 1080x1920 would need height 1777 >
        // 1000, so height becomes 1000 and width 562, giving (219,0,781,1000). Long arithmetic
        // keeps the products from overflowing int.
        final int dstWidth = destination.width();
        final int dstHeight = destination.height();
        // Any empty source or destination returns a plain copy of the destination, which also
        // avoids dividing by zero.
        if (source.width() <= 0 || source.height() <= 0 || dstWidth <= 0 || dstHeight <= 0) {
            return new Rect(destination);
        }
        int width = dstWidth;
        int height = (int) ((long) dstWidth * source.height() / source.width());
        if (height > dstHeight) {
            height = dstHeight;
            width = (int) ((long) dstHeight * source.width() / source.height());
        }
        final int left = destination.left + (dstWidth - width) / 2;
        final int top = destination.top + (dstHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * A copy of rect grown by amount on every side (shrunk when amount is negative).
     */
    static Rect inflate(Rect rect, int amount) {
        // Example: (10,10,20,20) with amount 2 gives (8,8,22,22); with -2 it gives (12,12,18,18).
        return new Rect(rect.left - amount, rect.top - amount, rect.right + amount, rect.bottom + amount);
    }
}
