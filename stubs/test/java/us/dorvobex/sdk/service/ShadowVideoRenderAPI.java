/*
 * Stand-in for the native video renderer of libVideoMod/libXyclops behind VideoRenderAPI's JNI
 * methods. Keeps the registered render surfaces, the surface styles of each call and the GL
 * surfaces' lifecycle; with no decoded video in the stand-in, nothing is drawn into them.
 */
package us.dorvobex.sdk.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.SDKResult;

@Implements(VideoRenderAPI.class)
public class ShadowVideoRenderAPI {

    private boolean mInitialised = false;
    private final List<VideoRenderAPI.RenderSurface> mSurfaces = new ArrayList<>();
    private final Map<Integer, Integer> mStyles = new HashMap<>();
    private static final Map<RenderOpenGL2Surface, int[]> sGLSurfaces = new HashMap<>();

    @Implementation
    protected synchronized void JNIInitialiseRenderAPI() throws APIException {
        if (mInitialised) throw new APIException(SDKResult.APIMOD_ALREADY_INITIALISED);
        mInitialised = true;
    }

    @Implementation
    protected synchronized void JNIDeinitialiseRenderAPI() {
        mInitialised = false;
        mSurfaces.clear();
        mStyles.clear();
    }

    @Implementation
    protected synchronized void JNIRegisterSurface(VideoRenderAPI.RenderSurface surface, int surfaceType, boolean bLocal, int index) throws APIException {
        if (!mInitialised) throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        if (surface == null || (!bLocal && index < 0)) throw new APIException(SDKResult.BAD_PARAMETER);
        if (!mSurfaces.contains(surface)) mSurfaces.add(surface);
    }

    @Implementation
    protected synchronized void JNIUnregisterSurface(VideoRenderAPI.RenderSurface surface) {
        mSurfaces.remove(surface);
    }

    @Implementation
    protected synchronized void JNISetVideoSurfaceStyles(int call_handle, int flag_mask, int flag_values) throws APIException {
        if (!mInitialised) throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        final int styles = mStyles.getOrDefault(call_handle, 0);
        mStyles.put(call_handle, (styles & ~flag_mask) | (flag_values & flag_mask));
    }

    /** GL surface state: {created (1/0), width, height, frames drawn}. */
    @Implementation
    protected static void JNIOnSurfaceCreated(RenderOpenGL2Surface surface) {
        synchronized (sGLSurfaces) {
            sGLSurfaces.put(surface, new int[]{1, 0, 0, 0});
        }
    }

    @Implementation
    protected static void JNIOnSurfaceChanged(RenderOpenGL2Surface surface, int width, int height) {
        synchronized (sGLSurfaces) {
            final int[] state = sGLSurfaces.computeIfAbsent(surface, s -> new int[4]);
            state[1] = width;
            state[2] = height;
        }
    }

    @Implementation
    protected static void JNIOnDrawFrame(RenderOpenGL2Surface surface) {
        synchronized (sGLSurfaces) {
            final int[] state = sGLSurfaces.get(surface);
            if (state != null && state[0] == 1) state[3]++;
        }
    }
}
