/*
 * Stand-in for the native DSP of libDSPCommon behind CodecManager's JNI methods: initialising and
 * deinitialising it, with the usual result codes (0 = OK).
 */
package us.dorvobex.sdk.service;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import us.dorvobex.sdk.api.SDKResult;

@Implements(CodecManager.class)
public class ShadowCodecManager {

    private static boolean sInitialised = false;
    private static int sVolumeMax = 0;

    @Implementation
    protected int JNIInitialiseDSP(int uVolumeMax) {
        synchronized (ShadowCodecManager.class) {
            if (sInitialised) return SDKResult.APIMOD_ALREADY_INITIALISED.result();
            sInitialised = true;
            sVolumeMax = uVolumeMax;
            return SDKResult.OK.result();
        }
    }

    @Implementation
    protected int JNIDeinitialiseDSP() {
        synchronized (ShadowCodecManager.class) {
            if (!sInitialised) return SDKResult.APIMOD_RESOURCE_NOT_INITIALISED.result();
            sInitialised = false;
            return SDKResult.OK.result();
        }
    }
}
