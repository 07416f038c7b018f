/*
 * Stand-in for the native video capture side of libVideoMod behind CameraAPI's JNI methods. Keeps
 * the capture state, counts the frames each camera delivers and whether it is lost, follows the
 * device orientation, and reports camera list changes as a CategoryChanged event for the cameras,
 * as the native engine does.
 */
package us.dorvobex.sdk.service;

import android.media.Image;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.SDKResult;

@Implements(CameraAPI.class)
public class ShadowCameraAPI {

    private boolean mInitialised = false;
    private boolean mFillInInitialised = false;
    private final Map<Integer, Integer> mFrames = new HashMap<>();
    private final Set<Integer> mLost = new HashSet<>();
    private int mOrientation = 0;

    @Implementation
    protected synchronized void JNIInitialiseCameraAPI() throws APIException {
        if (mInitialised) throw new APIException(SDKResult.APIMOD_ALREADY_INITIALISED);
        mInitialised = true;
    }

    @Implementation
    protected synchronized void JNIDeinitialiseCameraAPI() {
        mInitialised = false;
        mFrames.clear();
        mLost.clear();
    }

    @Implementation
    protected synchronized void JNIInitialiseFillInCameraAPI() throws APIException {
        if (!mInitialised) throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        mFillInInitialised = true;
    }

    @Implementation
    protected synchronized void JNIDeinitialiseFillInCameraAPI() {
        mFillInInitialised = false;
    }

    @Implementation
    protected synchronized void JNIOnCameraImageAvailable(int cameraID, int frameNumber, Image cameraimage, int cameraflags) {
        // Only counts a frame for the camera, and only while capture is initialised and the image
        // is non-null. The frame number and flags are ignored here, while the real JNI method
        // hands all of its arguments to native code.
        if (mInitialised && cameraimage != null) mFrames.merge(cameraID, 1, Integer::sum);
    }

    @Implementation
    protected synchronized void JNIOnCameraFrameAvailable(int cameraID, int frameNumber, byte[] frame, int pitch, int width, int height, int cameraflags) {
        if (mInitialised && frame != null && frame.length >= pitch * height) mFrames.merge(cameraID, 1, Integer::sum);
    }

    @Implementation
    protected synchronized void JNIOnCameraLost(int cameraID, boolean b) {
        if (b) mLost.add(cameraID); else mLost.remove(cameraID);
    }

    @Implementation
    protected void JNIOnCameraDeviceListChanged() {
        final StandInEngine engine = StandInEngine.get();
        if (engine != null) engine.categoryChanged(APICategory.CAMERA_1);
    }

    @Implementation
    protected synchronized void JNIOnOrientationChanged(int degrees) {
        mOrientation = ((degrees % 360) + 360) % 360;
    }
}
