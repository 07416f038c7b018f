/*
 * Stand-in for the native audio driver of libAudioMod behind AudioAPI's JNI methods. Keeps the
 * driver state, the status of each audio device AudioAPI reports and the audio sent per channel;
 * device list changes and switches are reported by the engine as PropertyChanged events for the
 * audio input or output, as the native engine does. As the native engine reads the device lists
 * from AudioAPI, the engine is given AudioAPI's devices (index 0, 'None', left out) when it starts
 * (ShadowJAPI) and once a changed list is in place, and each status update.
 */
package us.dorvobex.sdk.service;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIProperty;
import us.dorvobex.sdk.api.SDKResult;

@Implements(AudioAPI.class)
public class ShadowAudioAPI {

    @RealObject
    private AudioAPI realAudioAPI;

    private boolean mDriverActive = false;
    private int mDriverFlags = 0;
    private final Map<Integer, Integer> mPlayDeviceStatus = new HashMap<>();
    private final Map<Integer, Integer> mRecordDeviceStatus = new HashMap<>();
    private int mPlaySelected = -1;
    private int mRecordSelected = -1;
    private final Map<Integer, Long> mBytesSent = new HashMap<>();

    private static void notifyEngine(boolean isRendering) {
        final StandInEngine engine = StandInEngine.get();
        if (engine != null) {
            engine.propertyChanged(APICategory.AUDIO, isRendering ? APIProperty.AUDIO_OUTPUT : APIProperty.AUDIO_INPUT);
        }
    }

    @Implementation
    protected synchronized void JNIInitialiseDriver(int flags) throws APIException {
        if (mDriverActive) throw new APIException(SDKResult.APIMOD_ALREADY_INITIALISED);
        mDriverActive = true;
        mDriverFlags = flags;
    }

    @Implementation
    protected synchronized void JNIDeinitialiseDriver() {
        mDriverActive = false;
        mBytesSent.clear();
    }

    @Implementation
    protected void JNIAudioDeviceStatusUpdated(boolean isRendering, int nDeviceId, int status) {
        synchronized (this) {
            (isRendering ? mPlayDeviceStatus : mRecordDeviceStatus).put(nDeviceId, status);
        }
        final StandInEngine engine = StandInEngine.get();
        if (engine != null) engine.audioDeviceStatusChanged(isRendering, nDeviceId - 1, status);
        notifyEngine(isRendering);
    }

    @Implementation
    protected void JNIAudioDeviceListChanged(boolean isRendering, int reason) {
        synchronized (this) {
            (isRendering ? mPlayDeviceStatus : mRecordDeviceStatus).clear();
        }
        final StandInEngine engine = StandInEngine.get();
        if (engine != null) listDevices(engine, realAudioAPI, isRendering);
    }

    /** Gives the engine the devices of one direction that audio lists, once its list is in place. */
    static void listDevices(StandInEngine engine, AudioAPI audio, boolean isRendering) {
        // AudioAPI puts a changed list in place after telling the driver, under its own lock.
        engine.run(() -> {
            final List<Object[]> devices = new ArrayList<>();
            synchronized (audio) {
                final List<AudioAPI.AudioDeviceDetails> list =
                        ReflectionHelpers.getField(audio, isRendering ? "mPlayDevices" : "mRecordDevices");
                for (int i = 1; list != null && i < list.size(); i++) {
                    final AudioAPI.AudioDeviceDetails d = list.get(i);
                    devices.add(new Object[]{d.mName, d.mIdentifier, d.mCapabilities, d.mStatus.value()});
                }
            }
            engine.audioDevicesChanged(isRendering, devices);
            notifyEngine(isRendering);
        });
    }

    @Implementation
    protected void JNIAudioDeviceSwitched(boolean isRendering, int nDeviceId) {
        synchronized (this) {
            if (isRendering) mPlaySelected = nDeviceId; else mRecordSelected = nDeviceId;
        }
        notifyEngine(isRendering);
    }

    @Implementation
    protected synchronized void JNISendAudioPacket(int chIndex, ByteBuffer byteBuffer, int size) throws APIException {
        if (!mDriverActive) throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        if (byteBuffer == null || size < 0 || size > byteBuffer.capacity()) throw new APIException(SDKResult.BAD_PARAMETER);
        mBytesSent.merge(chIndex, (long) size, Long::sum);
    }
}
