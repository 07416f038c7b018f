package us.dorvobex.sdk.service;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.API.SDKCallState.CallState;
import us.dorvobex.sdk.api.API.SDKCallState.ChannelType;
import us.dorvobex.sdk.api.API.SDKCallState.Direction;
import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIProperty;
import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.GenericResult;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.api.SIPResult;
import us.dorvobex.sdk.api.statistics.CallStatistics;
import us.dorvobex.sdk.receiver.HistogramDataReceiver;
import us.dorvobex.sdk.receiver.event.SDKAPIEvent;
import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent;
import us.dorvobex.sdk.util.Text;

@SuppressWarnings({"WeakerAccess", "UnusedParameters"})
class JAPI extends ServiceAPI implements API {

    private static JAPI sJAPI = null;
    private static final LibraryLoader sJNILoader = new LibraryLoader(
            new String[] {"UtilZip", "Xyclops", "SIPMod"}
    ).loadAllLibraries();

    private final int tTrace = Debug.registerTraceModule("JAPI");
    private final byte[] readTextBuffer = new byte[1024];

    /** Registration state table*/
    private final SDKRegistrationStateImpl[] mRegistrationState = new SDKRegistrationStateImpl[APICategory.MAX_SIP_REGS];
    private final SDKCallStateImpl[] mCallState = new SDKCallStateImpl[APICategory.MAX_CALLs];
    private final Services mServices = new Services();

    private native void JNIInitialise() throws APIException;
    private native void JNIDeinitialise() throws APIException;

    private native void JNIAcceptCall(int channel_handle, int call_type) throws APIException;
    private native int JNIMakeCall(String number, String name, int profile) throws APIException;
    private native int JNIMakeCallWithParams(String number, String name, int profile, String params) throws APIException;
    private native void JNIRejectCall(int call_handle) throws APIException;
    private native void JNIRejectCallWith(int call_handle, int reason) throws APIException;
    private native void JNIEndCall(int call_handle) throws APIException;
    private native void JNIHoldCall(int call_handle) throws APIException;
    private native void JNIRetrieveCall(int call_handle) throws APIException;
    private native void JNITransferCall(int call_handle, String number) throws APIException;
    private native void JNISetPropertyInt(int function, int property, int value) throws APIException;
    private native void JNISetPropertyString(int function, int property, String value) throws APIException;
    private native int JNIGetPropertyInt(int function, int property) throws APIException;
    private native String JNIGetPropertyString(int function, int property) throws APIException;
    private native int JNIGetPropertyMinimum(int function, int property) throws APIException;
    private native int JNIGetPropertyMaximum(int function, int property) throws APIException;
    private native int JNIGetPropertySteps(int function, int property) throws APIException;
    private native boolean JNIIsPropertyReadOnly(int function, int property) throws APIException;
    private native void JNISendTone(String callername, int tonetype) throws APIException;
    private native void JNISendDTMF(String digits) throws APIException;
    private native void JNIStartTextChat(int call_handle) throws APIException;
    private native void JNIStopTextChat(int call_handle) throws APIException;
    private native void JNIAssignDiagnosticBandsToSelfView(LumaRange[] range) throws APIException;
    private native void JNIAssignDiagnosticBandsToMainView(int call_handle, LumaRange[] range) throws APIException;
    private native void JNIWriteText(int call_handle, byte[] text) throws APIException;
    private native int JNIReadText(int call_handle, byte[] readtext) throws APIException;
    private native void JNISendTextMessage(int call_handle, String message) throws APIException;
    private native void JNISendTextMessageWithParams(int call_handle, String message, String params) throws APIException;
    private native void JNIReadTextMessage(int call_handle, byte[] message, byte[] params) throws APIException;

    private native void JNIOverlayDrawControl(int instance_handle, int command, int param1) throws APIException;
    private native void JNIOverlayDrawLine(int instance_handle, int x1, int y1, int x2, int y2, int color, int width) throws APIException;
    private native void JNIOverlayDrawRect(int instance_handle, int x, int y, int w, int h, int color, int line_width) throws APIException;
    private native void JNIOverlayDrawText(int instance_handle, int x, int y, int w, int h, String text, int color, int size) throws APIException;
    private native void JNIOverlayDrawImage(int instance_handle, int x, int y, int w, int h, String image_file, int opacity) throws APIException;

    private native CallStatistics JNIGetCallStatistics(int channel_handle) throws APIException;
    private native long JNICreateProblemReport() throws APIException;
    private native void JNIPowerModeNotify(int event) throws APIException;
    private native void JNISetLibraryPath(String pathname);

    /**
     * Initialise JAPI and its service APIs
     */
    synchronized void Initialise() throws APIException {
        // Only one JAPI instance may be initialised at a time. Calling this again on the same
        // instance is let through, and sJAPI is claimed before any native setup.
        if (!sJNILoader.areAllLibrariesLoaded() || (sJAPI != null && sJAPI != this)) {
            Debug.trace(tTrace, Debug.Level.ERROR, "Cannot Initialise(): Loaded: " + sJNILoader + ", sJAPI: " + sJAPI);
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        }
        sJAPI = this;

        /* Create the Registration state table, from the SDK API definitions*/
        for (int reg_index = 0; reg_index < mRegistrationState.length; reg_index++) {
            mRegistrationState[reg_index] = new SDKRegistrationStateImpl(reg_index);
        }

        final SDKService service = SDKService.getInstance();
        String lib_path;
        // Without the service, the native library path and data path are left at their native
        // defaults.
        if (null != service) {
            /* Get the native library directory from the service*/
            lib_path = service.getApplicationInfo().nativeLibraryDir + File.separator;
            Debug.trace(tTrace, Debug.Level.ALWAYS, "Native Library Directory = '" + lib_path + "'");
            JNISetLibraryPath(lib_path);
        }

        Debug.trace(tTrace, Debug.Level.INFO, "Selfview rendering will be XyclopsSDK");

        /*
         * The SDK service can, at runtime, instrumentalize other service APIs. Inject them now.
         */
        try {
            mServices.registerServiceAPI(new CodecManager());
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.WARN, "Accelerated Video: " + e.getSDKResult().toString());
        }
        try {
            mServices.registerServiceAPI(new AudioAPI());
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.WARN, "Audio: " + e.getSDKResult().toString());
        }
        try {
            mServices.registerServiceAPI(new CameraAPI());
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.WARN, "Camera: " + e.getSDKResult().toString());
        }
        try {
            mServices.registerServiceAPI(new VideoRenderAPI());
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.WARN, "Video Render: " + e.getSDKResult().toString());
        }
        try {
            mServices.registerServiceAPI(new VideoOverlayAPI());
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.WARN, "Video Overlay: " + e.getSDKResult().toString());
        }
        try {
            mServices.registerServiceAPI(new NetworkAPI());
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.WARN, "Network: " + e.getSDKResult().toString());
        }
        try {
            mServices.registerServiceAPI(new EmergencyLocationAPI());
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.WARN, "EmergencyLocation: " + e.getSDKResult().toString());
        }

        /*
         * Instantiate the SDK engine for this app.
         */
        JNIInitialise();

        /*
         * Override the default "data path" in the SIP Module with the app's files directory.
         */
        if (null != service) {
            try {
                JNISetPropertyString(APICategory.PHONE.category(), APIProperty.PHONE_DATA_PATH.property(), service.getFilesDir().getPath());
            } catch (APIException e) {
                Debug.trace(tTrace, Debug.Level.WARN, "Could not set a suitable data path: " + e.getMessage());
            }
        }

        /*
         * Set the default call protocol.
         */
        JNISetPropertyInt(APICategory.CALL_1.category(), APIProperty.CALL_PROTOCOL.property(), APIValue.CALL_PROTOCOL.SIP.value());

        /*
         * Search for the front facing camera and make it the default "self view" camera.
         */
        try {
            int cameras = getPropertyInt(APICategory.PHONE.category(), APIProperty.PHONE_VIDEOINPUTS.property());
            Debug.trace(tTrace, Debug.Level.INFO, "Check for a front-facing camera in " + cameras + ")..");
            int device_index;
            for (device_index = 0; device_index < cameras; ++device_index) {
                // Camera categories are consecutive, CAMERA_1 + n for camera n.
                final String unique = getPropertyString(APICategory.CAMERA_1.category() + device_index, APIProperty.CAMERA_UNIQUE.property());
                final int features = getPropertyInt(APICategory.CAMERA_1.category() + device_index, APIProperty.CAMERA_FEATURES.property());
                // Bit 0x1000000 of the camera features value marks a front-facing camera. The
                // first camera with it set is chosen.
                if ((features & 0x1000000) != 0) {
                    Debug.trace(tTrace, Debug.Level.INFO, "Setting default front-facing camera[" + device_index + "]: '" + unique +
                            "' Features[" + APIValue.CAMERA_FEATURES.toString(features) + "]");
                    break;
                }
            }
            // If the loop finishes without a break, device_index equals cameras, which means no
            // front camera was found.
            if (device_index < cameras) {
                setPropertyInt(APICategory.VIDEO.category(), APIProperty.VIDEO_INPUT.property(), device_index);
            } else {
                Debug.trace(tTrace, Debug.Level.WARN, "Could not set default front-facing camera");
            }
        } catch (APIException e) {
            e.printStackTrace();
        }

        /*
         * Diagnostic information about the CPU configuration.
         */
        try {
            final int cpu_count = getPropertyInt(APICategory.PHONE.category(), APIProperty.PHONE_CPU_COUNT.property());
            final int cpu_frequency = getPropertyInt(APICategory.PHONE.category(), APIProperty.PHONE_CPU_FREQUENCY.property());
            final int cpu_cache = getPropertyInt(APICategory.PHONE.category(), APIProperty.PHONE_CPU_CACHE_SIZE.property());
            final int cpu_features = getPropertyInt(APICategory.PHONE.category(), APIProperty.PHONE_CPU_FEATURES.property());

            Debug.trace(tTrace, Debug.Level.INFO, "CPU count: " + cpu_count + ", @ " + cpu_frequency +
                    " MHz, cache = " + cpu_cache + " Kb. Features = {" + APIValue.CPU_FEATURES.toString(cpu_features) + "}");
        } catch (final APIException e) {
            e.printStackTrace();
        }

        /*
         * Report the available and selected H264/H265 codec providers.
         */
        try {
            int provider, selected_provider;

            provider = getPropertyInt(APICategory.VIDEO.category(), APIProperty.VIDEO_AVAILABLE_H264_PROVIDERS.property());
            selected_provider = getPropertyInt(APICategory.VIDEO.category(), APIProperty.VIDEO_SELECTED_H264_PROVIDER.property());
            Debug.trace(tTrace, Debug.Level.INFO, "H264 Codec Providers: " + APIValue.VIDEO_HARDWARE_CODEC.toString(provider));
            Debug.trace(tTrace, Debug.Level.INFO, "H264 Codec Provider Selected: " + APIValue.VIDEO_HARDWARE_CODEC.toString(selected_provider));
            provider = getPropertyInt(APICategory.VIDEO.category(), APIProperty.VIDEO_AVAILABLE_H265_PROVIDERS.property());
            selected_provider = getPropertyInt(APICategory.VIDEO.category(), APIProperty.VIDEO_SELECTED_H265_PROVIDER.property());
            Debug.trace(tTrace, Debug.Level.INFO, "H265 Codec Providers: " + APIValue.VIDEO_HARDWARE_CODEC.toString(provider));
            Debug.trace(tTrace, Debug.Level.INFO, "H265 Codec Provider Selected: " + APIValue.VIDEO_HARDWARE_CODEC.toString(selected_provider));
        } catch (APIException e) {
            e.printStackTrace();
        }

        /*
         * Tell the networking API to register its listener.
         */
        NetworkAPI network = mServices.getServiceAPI(NetworkAPI.class);
        // The network listener is registered last, after the engine is running, since its
        // callbacks may use it.
        if (null != network) {
            network.registerListener();
        }
    }

    /** This function de-initialises the SIP Module library*/
    synchronized void Deinitialise() throws APIException {
        // Only the instance that initialised may deinitialise.
        if (!sJNILoader.areAllLibrariesLoaded() || (sJAPI != this)) {
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        }
        try {
            JNIDeinitialise();
            mServices.releaseAll();
        } finally {
            sJAPI = null;
            System.gc();
        }
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void release() {}

    @Override
    public synchronized void onDestroy() {
        // Only the active instance forwards onDestroy to its services.
        if (sJAPI == this) {
            mServices.destroyAll();
        }
    }

    @Override
    public SDKCallState getCallState(int call_handle) throws APIException {
        /* Must return a copy of the internal "state" class*/
        return new SDKCallStateImpl(getCallStateImpl(call_handle));
    }

    // Converts a handle to a table slot through SDKCallStateImpl.handle2Index. It throws
    // HAPIRET_UNKNOWN_CALL_OR_CHANNEL when the slot is out of range or has no state yet. The live
    // internal object is returned, never a copy.
    private SDKCallStateImpl getCallStateImpl(int call_handle) throws APIException {
        SDKCallStateImpl result;
        int index = SDKCallStateImpl.handle2Index(call_handle);
        // The bounds check uses MAX_CALLs, which is also the length of mCallState.
        if (index < 0 || index >= APICategory.MAX_CALLs || (result = mCallState[index]) == null) {
            throw new APIException(SDKResult.HAPIRET_UNKNOWN_CALL_OR_CHANNEL);
        }
        return result;
    }


    // Always returns one entry per table slot. Unused slots appear as disconnected states with the
    // handle that index2Handle derives for that slot, so the size is fixed at MAX_CALLs.
    @Override
    public Collection<SDKCallState> getCallStates() {
        final ArrayList<API.SDKCallState> list = new ArrayList<>();
        int index = 0;
        while (index < mCallState.length) {
            SDKCallStateImpl state = mCallState[index];
            if (null != state) {
                list.add(new SDKCallStateImpl(state));
            } else {
                list.add(new SDKCallStateImpl(SDKCallStateImpl.index2Handle(index), CallState.CallDisconnected));
            }
            index++;
        }
        return list;
    }


    // An out-of-range index gets a fresh default state rather than an exception. Either way the
    // caller receives a copy.
    @Override
    public SDKRegistrationState getRegistrationState(int index) {
        if (index >= 0 && index < mRegistrationState.length) {
            return new SDKRegistrationStateImpl(mRegistrationState[index]);
        } else {
            return new SDKRegistrationStateImpl(index);
        }
    }


    /** This function sets an integer property in the SIP Module library
     *  @param function is the function to write the property to
     *  @param property is the property to set
     *  @param value is the value to set it to
     */
    @Override
    synchronized public void setPropertyInt(int function, int property, int value) throws APIException {
        JNISetPropertyInt(function, property, value);
    }

    /** This function sets a string property in the SIP Module library
     *  @param function is the function to write the property to
     *  @param property is the property to set
     *  @param value is the string to set it to
     */
    @Override
    synchronized public void setPropertyString(int function, int property, String value) throws APIException {
        JNISetPropertyString(function, property, value);
    }

    /** This function gets an integer property from the SIP Module library
     *  @param function is the function to read the property from
     *  @param property is the property to read
     *  @return the value
     */
    @Override
    synchronized public int getPropertyInt(int function, int property) throws APIException {
        return JNIGetPropertyInt(function, property);
    }

    /** This function gets a string property from the SIP Module library
     *  @param function is the function to read the property from
     *  @param property is the property to read
     *  @return the value as a string
     */
    @Override
    synchronized public String getPropertyString(int function, int property) throws APIException {
        return JNIGetPropertyString(function, property);
    }

    /** This function gets the minimum allowed value for an integer property from the SIP Module library
     *  @param function is the function to read the property from
     *  @param property is the property to read
     *  @return the minimum value
     */
    @Override
    synchronized public int getPropertyMinimum(int function, int property) throws APIException {
        return JNIGetPropertyMinimum(function, property);
    }

    /** This function gets the maximum allowed value for an integer property from the SIP Module library
     *  @param function is the function to read the property from
     *  @param property is the property to read
     *  @return the maximum value
     */
    @Override
    synchronized public int getPropertyMaximum(int function, int property) throws APIException {
        return JNIGetPropertyMaximum(function, property);
    }

    /** This function returns the number of values where a property can be set within the range of minimum to maximum.
     *  @param function is the function to read the property from
     *  @param property is the property to read
     *  @return the number of steps
     */
    @Override
    synchronized public int getPropertySteps(int function, int property) throws APIException {
        return JNIGetPropertySteps(function, property);
    }

    /** This function returns true if a property is read only
     *  @param function is the function to read the property from
     *  @param property is the property to read
     *  @return true, if the value can't be modified by the application
     */
    @Override
    synchronized public boolean isPropertyReadOnly(int function, int property) throws APIException {
        return JNIIsPropertyReadOnly(function, property);
    }

    /* -----------------------------------------------------------------------------------------------------------
     *  Generic call API functions
     * -----------------------------------------------------------------------------------------------------------*/

    /** This function sends a tone
     *  @param dest is the destination to send the tone to
     *  @param tonetype is the type of tone to send
     */
    @Override
    synchronized public void sendTone(String dest, TONETYPE tonetype) throws APIException {
        JNISendTone(dest, tonetype.id());
    }

    /** This function sends DTMF
     *  @param dtmf is the digits to generate tones for
     */
    @Override
    public synchronized void sendDTMF(String dtmf) throws APIException {
        JNISendDTMF(dtmf);
    }


    /** This function initiates text chat over the specified handle.
     *  @param channel_handle is the channel to send the text to.
     */
    @Override
    synchronized public void startTextChat(int channel_handle) throws APIException {
        JNIStartTextChat(channel_handle);
    }

    /** This function terminates text chat over the specified handle.
     *  @param channel_handle is the channel to stop with text chat.
     */
    @Override
    synchronized public void stopTextChat(int channel_handle) throws APIException {
        JNIStopTextChat(channel_handle);
    }

    /** This function writes text to the specified handle.
     *  @param call_handle is the call to send the text to.
     *  @param text is the buffer holding the text.
     */
    @Override
    synchronized public void writeText(int call_handle, String text) throws APIException {
        // Text goes to native code as UTF-8 bytes. A null text throws NullPointerException.
        byte[] msg = text.getBytes(StandardCharsets.UTF_8);
        JNIWriteText(call_handle, msg);
    }

    /** This function reads text from the specified handle.
     *  @param call_handle is the call to read text from.
     */
    @Override
    synchronized public String readText(int call_handle) throws APIException {
        // The shared 1024-byte buffer is safe to reuse only because this method is synchronized.
        // The result is decoded as UTF-8 from the returned length.
        final int read_len = JNIReadText(call_handle, readTextBuffer);
        // A zero-length read returns null, not an empty string.
        return (0 == read_len) ? null : new String(readTextBuffer, 0, read_len, StandardCharsets.UTF_8);
    }

    /** This function sends a text message to the specified handle.
     *  @param call_handle is the call to write message to.
     *  @param message is the buffer holding the message data.
     */
    @Override
    synchronized public void sendTextMessage(int call_handle, String message) throws APIException {
        JNISendTextMessage(call_handle, message);
    }

    /** This function sends a text message to the specified handle.
     *  @param call_handle is the call to write message to.
     *  @param message is the buffer holding the message data.
     *  @param params are optional (or none) parameters required to interpret the message.
     */
    @Override
    synchronized public void sendTextMessageWithParams(int call_handle, String message, String params) throws APIException {
        JNISendTextMessageWithParams(call_handle, message, params);
    }

    // Returns the length up to the first NUL byte, or the whole array when it has none, and 0 for
    // null. The native side fills fixed buffers with C strings.
    private static int stringLen(byte[] buffer) {
        if (buffer == null) {
            return 0;
        }
        for (int index = 0; index < buffer.length; ++index) {
            if (buffer[index] == '\0') {
                return index;
            }
        }
        return buffer.length;
    }

    /** This function reads a text message from the specified handle.
     *  @param call_handle is the call to read text from
     *  @return an array of strings, output[0] is the text, output[1] are the parameters (if any)
     */
    @Override
    synchronized public String[] readTextMessage(int call_handle) throws APIException {
        // The message buffer is 8192 bytes and the params buffer 128. Native code is expected to
        // NUL-terminate within them, otherwise the full buffer is decoded.
        byte[] message = new byte[8192];
        byte[] params = new byte[128];
        JNIReadTextMessage(call_handle, message, params);
        String[] result = new String[2];
        final int message_len = stringLen(message);
        final int params_len = stringLen(params);
        result[0] = new String(message, 0, message_len, StandardCharsets.UTF_8);
        result[1] = new String(params, 0, params_len, StandardCharsets.UTF_8);
        return result;
    }


    /* -----------------------------------------------------------------------------------------------------------
     *  Call control API functions
     * -----------------------------------------------------------------------------------------------------------*/

    /** This function accepts an incoming call
     *  @param callhandle is the call to accept
     *  @param calltype is the call type
     */
    @Override
    synchronized public void acceptCall(int callhandle, int calltype) throws APIException {
        JNIAcceptCall(callhandle, calltype);
    }

    /** This function makes an outbound call
     *  @param desturl is the destination to call
     *  @param callername is the name passed on to the destination
     *  @param profile is the call profile to use
     */
    @Override
    synchronized public int makeCall(String desturl, String callername, int profile) throws APIException {
        // A state entry is recorded as soon as the native call returns a handle, so events for the
        // call that follow find a slot. A reused slot is reset to dialling.
        final int call_handle = JNIMakeCall(desturl, callername, profile);
        /*
         * Immediately create a state entry for this call.
         */
        try {
            /* (re)Use an existing call state.*/
            SDKCallStateImpl call_state = getCallStateImpl(call_handle);
            call_state.updateState(CallState.CallDialling).setDialledNumber(desturl);
        } catch (APIException e) {
            /* Create a fresh call state.*/
            int index = SDKCallStateImpl.handle2Index(call_handle);
            // If the handle maps outside the table the call still proceeds and its handle is
            // returned, but no state is tracked for it.
            if (index >= 0 && index < mCallState.length) {
                mCallState[index] = new SDKCallStateImpl(call_handle, CallState.CallDialling).setDialledNumber(desturl);
            } else {
                Debug.trace(tTrace, Debug.Level.ERROR, "makeCall(" + desturl + "): " + e.getMessage());
            }
        }
        return call_handle;
    }

    // Unlike makeCall this method is not synchronized, so its table update can interleave with
    // other synchronized methods. The null or empty case delegates to makeCall, which does hold
    // the lock.
    @Override
    public int makeCallWithParams(String desturl, String callername, int profile, String dialParams) throws APIException {
        /*
         * Without dial parameters, make a plain call.
         */
        if (null == dialParams || dialParams.isEmpty()) return makeCall(desturl, callername, profile);
        final int call_handle = JNIMakeCallWithParams(desturl, callername, profile, dialParams);
        /*
         * Immediately create a state entry for this call.
         */
        try {
            /* (re)Use an existing call state.*/
            SDKCallStateImpl call_state = getCallStateImpl(call_handle);
            call_state.updateState(CallState.CallDialling).setDialledNumber(desturl);
        } catch (APIException e) {
            /* Create a fresh call state.*/
            int index = SDKCallStateImpl.handle2Index(call_handle);
            if (index >= 0 && index < mCallState.length) {
                mCallState[index] = new SDKCallStateImpl(call_handle, CallState.CallDialling).setDialledNumber(desturl);
            } else {
                Debug.trace(tTrace, Debug.Level.ERROR, "makeCallWithParams(" + desturl + "): " + e.getMessage());
            }
        }
        return call_handle;
    }

    /** This function rejects an inbound call
     * @param call_handle is the call to reject
     */
    @Override
    synchronized public void rejectCall(int call_handle) throws APIException {
        // The native reject runs first. A failure there throws and leaves the local state
        // unchanged.
        JNIRejectCall(call_handle);
        try {
            SDKCallStateImpl call_state = getCallStateImpl(call_handle);
            // A call that is already disconnected is not moved back to clearing. The final
            // disconnected state comes from the CallDisconnected event.
            if (call_state.getCallStatus() != CallState.CallDisconnected) {
                call_state.updateState(CallState.CallClearing);
            }
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.ERROR, "rejectCall(" + call_handle + "): " + e.getMessage());
        }
    }

    /** This function rejects an inbound call
     * @param call_handle is the call to reject
     * @param reason is the rejection reason
     */
    @Override
    synchronized public void rejectCall(int call_handle, int reason) throws APIException {
        JNIRejectCallWith(call_handle, reason);
        try {
            SDKCallStateImpl call_state = getCallStateImpl(call_handle);
            if (call_state.getCallStatus() != CallState.CallDisconnected) {
                call_state.updateState(CallState.CallClearing);
            }
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.ERROR, "rejectCall(" + call_handle + ", " + reason + "): " + e.getMessage());
        }
    }

    /** This function ends a call
     *  @param call_handle is the call to end
     */
    @Override
    synchronized public void endCall(int call_handle) throws APIException {
        // The native end runs first. If that throws, the local state stays as it was.
        JNIEndCall(call_handle);
        try {
            SDKCallStateImpl call_state = getCallStateImpl(call_handle);
            if (call_state.getCallStatus() != CallState.CallDisconnected) {
                call_state.updateState(CallState.CallClearing);
            }
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.ERROR, "endCall(" + call_handle + "): " + e.getMessage());
        }
    }

    /** This function puts a call on hold
     *  @param call_handle is the call to hold
     */
    @Override
    synchronized public void holdCall(int call_handle) throws APIException {
        JNIHoldCall(call_handle);
    }

    /** This function retrieves a call that is currently on hold
     *  @param call_handle is the call to retrieve
     */
    @Override
    synchronized public void retrieveCall(int call_handle) throws APIException {
        JNIRetrieveCall(call_handle);
    }

    /** This function transfers a call
     *  @param call_handle is the call to transfer
     *  @param desturl is the destination to transfer the call to
     */
    @Override
    synchronized public void transferCall(int call_handle, String desturl) throws APIException {
        JNITransferCall(call_handle, desturl);
    }

    /* -----------------------------------------------------------------------------------------------------------
     *  Overlay API functions
     * -----------------------------------------------------------------------------------------------------------*/

    /** This function performs a "control" draw to the overlay
     *  @param instance_handle is the handle returned by registerVideoOverlay()
     *  @param command is the draw control command
     *  @param param1 may be used as a parameter by the command
     */
    @Override
    synchronized public void overlayDrawControl(int instance_handle, DRAWCONTROL command, int param1) throws APIException {
        // The two colour commands take their colour in param1, so only those are converted from
        // Android ARGB to the native colour format.
        if (null == command) throw new APIException(SDKResult.BAD_PARAMETER);
        if (command == DRAWCONTROL.OUTLINE_COLOR || command == DRAWCONTROL.BACK_COLOR) {
            param1 = VideoOverlayAPI.androidColorToXyclopsColor(param1);
        }
        JNIOverlayDrawControl(instance_handle, command.command(), param1);
    }

    /** This function performs a line draw to the overlay.
     *  @param instance_handle is the handle returned by registerVideoOverlay()
     *  @param first is the first point xy
     *  @param second is the second point xy
     *  @param color is the color in 0xAARRGGBB format
     *  @param thickness is the line thickness in pixels
     */
    @Override
    synchronized public void overlayDrawLine(int instance_handle, Point first, Point second, int color, int thickness) throws APIException {
        if (null == first || null == second) throw new APIException(SDKResult.BAD_PARAMETER);
        // Colours arrive as Android 0xAARRGGBB and are converted before the native draw.
        color = VideoOverlayAPI.androidColorToXyclopsColor(color);
        JNIOverlayDrawLine(instance_handle, first.x, first.y, second.x, second.y, color, thickness);
    }

    /** This function performs a rectangle draw to the overlay
     *  @param instance_handle is the handle returned by registerVideoOverlay()
     *  @param rectangle is the rectangle to draw
     *  @param color is the color in 0xAARRGGBB format
     *  @param thickness is the line thickness in pixels
     */
    @Override
    synchronized public void overlayDrawRect(int instance_handle, Rect rectangle, int color, int thickness) throws APIException {
        if (null == rectangle) throw new APIException(SDKResult.BAD_PARAMETER);
        color = VideoOverlayAPI.androidColorToXyclopsColor(color);
        // Rect is passed as origin plus size. For example, left=10, top=20, right=110, bottom=70
        // becomes x=10, y=20, w=100, h=50.
        JNIOverlayDrawRect(instance_handle, rectangle.left, rectangle.top, rectangle.width(), rectangle.height(), color, thickness);
    }

    /** This function performs a text draw (using set style controls) to the overlay
     *  @param instance_handle is the handle returned by registerVideoOverlay()
     *  @param rectangle is the rectangle to draw it in
     *  @param message is the text to draw
     *  @param color is the color in 0xAARRGGBB format
     *  @param Style is the text style to use
     */
    @Override
    synchronized public void overlayDrawText(int instance_handle, Rect rectangle, String message, int color, int Style) throws APIException {
        if (null == rectangle) throw new APIException(SDKResult.BAD_PARAMETER);
        color = VideoOverlayAPI.androidColorToXyclopsColor(color);
        JNIOverlayDrawText(instance_handle, rectangle.left, rectangle.top, rectangle.width(), rectangle.height(), message, color, Style);
    }

    /** This function draws an image to the video overlay
     *  @param instance_handle is the handle returned by registerVideoOverlay()
     *  @param location is the origin to draw image at
     *  @param filename is the image file to draw
     *  @param alpha is the alpha level to draw at
     */
    @Override
    synchronized public void overlayDrawImage(int instance_handle, Rect location, String filename, int alpha) throws APIException {
        if (null == location) throw new APIException(SDKResult.BAD_PARAMETER);
        // Image drawing takes an opacity rather than a colour, so no colour conversion is applied.
        JNIOverlayDrawImage(instance_handle, location.left, location.top, location.width(), location.height(), filename, alpha);
    }

    // Static entry point for native event dispatch. Events are dropped while no instance is
    // initialised (sJAPI null) or when event_id maps to no known Event.
    private static void dispatchAPIEvent(int event_id, final int param1, final int param2) {
        SDKAPIEvent.Event event = SDKAPIEvent.Event.find(event_id);

        if (sJAPI != null && event != null) {
            switch (event) {
                case RegistrationRegisteredOk:
                    // Registration events carry the registration index in param2. For failures and
                    // progress, param1 carries the SIP result code.
                    sJAPI.updateRegistrationStateAndBroadcast(new SDKRegistrationEvent(sJAPI, SDKRegistrationEvent.Event.RegistrationOk, param2, SIPResult.SIP_200_OK.value(), false));
                    break;
                case RegistrationRegisteredSecure:
                    sJAPI.updateRegistrationStateAndBroadcast(new SDKRegistrationEvent(sJAPI, SDKRegistrationEvent.Event.RegistrationOk, param2, SIPResult.SIP_200_OK.value(), true));
                    break;
                case RegistrationNotFound:
                    sJAPI.updateRegistrationStateAndBroadcast(new SDKRegistrationEvent(sJAPI, SDKRegistrationEvent.Event.RegistrationFailed, param2, SIPResult.SIP_404_NotFound.value()));
                    break;
                case RegistrationRegisterFail:
                    sJAPI.updateRegistrationStateAndBroadcast(new SDKRegistrationEvent(sJAPI, SDKRegistrationEvent.Event.RegistrationFailed, param2, param1));
                    break;
                case RegistrationUnregistered:
                    sJAPI.updateRegistrationStateAndBroadcast(new SDKRegistrationEvent(sJAPI, SDKRegistrationEvent.Event.RegistrationRemoved, param2));
                    break;
                case RegistrationProgress:
                    sJAPI.updateRegistrationStateAndBroadcast(new SDKRegistrationEvent(sJAPI, SDKRegistrationEvent.Event.RegistrationProgress, param2, param1));
                    break;

                default:
                    // Every event that is not a registration event goes to the call-state handler,
                    // including call and channel events.
                    sJAPI.updateAPIStateAndBroadcast(new SDKAPIEvent(sJAPI, event_id, param1, param2));
                    break;
            }
        }
    }

    /**
     * Process a registration event to update the internal registration state table,
     * and broadcast it to external receivers.
     *
     * @param event is the event to process
     */
    private void updateRegistrationStateAndBroadcast(SDKRegistrationEvent event) {
        final SDKService service = SDKService.getInstance();

        // event.getIndex() is used directly as an array index. An index outside MAX_SIP_REGS
        // throws ArrayIndexOutOfBoundsException, which is not caught here.
        final SDKRegistrationStateImpl reg_state = mRegistrationState[event.getIndex()];

        // Slots are filled by Initialise(). Before that they are null, and the event is broadcast
        // without any state being tracked.
        if (reg_state != null) {
            /*
             * Track the state of this registration.
             */
            switch (event.getEvent()) {
                case RegistrationProgress:
                case RegistrationFailed:
                    /*
                     * Obtain the registrar user name and address for this registration.
                     */
                    try {
                        // The registrar user name and address are re-read from the native
                        // properties on every progress or failure event, so the cached details
                        // follow the latest configuration.
                        reg_state.setRegistrationDetails(
                                getPropertyString(event.getAPICategory().category(), APIProperty.SIPREG_REGISTRAR_USERNAME.property()),
                                getPropertyString(event.getAPICategory().category(), APIProperty.SIPREG_REGISTRAR_ADDRESS.property())
                        );
                    } catch (final APIException e) {
                        e.printStackTrace();
                    }
                    /*
                     * Record the result of the event.
                     */
                    reg_state.setState(event.getEvent(), event.getGenericResult());

                    break;
                case RegistrationOk:
                    try {
                        reg_state.setRegistrationDetails(
                                getPropertyString(event.getAPICategory().category(), APIProperty.SIPREG_REGISTRAR_USERNAME.property()),
                                getPropertyString(event.getAPICategory().category(), APIProperty.SIPREG_REGISTRAR_ADDRESS.property())
                        );
                    } catch (final APIException e) {
                        e.printStackTrace();
                    }

                    // A successful registration is always recorded as 200 OK, whatever result the
                    // event carries, along with its secure flag.
                    reg_state.setState(event.getEvent(), new GenericResult(SIPResult.SIP_200_OK), event.isSecure());
                    break;

                case RegistrationRemoved:
                    /*
                     * Update state.
                     */
                    reg_state.setState(event.getEvent());
                    /*
                     * Clear the registration specific information from the data store.
                     */
                    reg_state.setRegistrationDetails("", "");
                    break;
            }
        }

        /* Broadcast the event.*/
        if (null != service) {
            // The event is broadcast even when the state update failed or the slot was empty.
            service.broadcastRegistrationEvent(event);
        }
    }

    /**
     * Process a raw SDK API event to update the internal call state table,
     * and broadcast it to external receivers.
     *
     * @param event is the event to process
     */
    private void updateAPIStateAndBroadcast(SDKAPIEvent event) {
        final SDKService service = SDKService.getInstance();
        // A failure to find the call state is logged and swallowed so the event is still broadcast
        // below.
        try {
            /*
             * Update the API object internal state.
             */
            switch (event.getEvent()) {
                case CallDisconnected:
                    // For call events param1 is the call handle. param2 is the disconnect reason,
                    // hold flag, progress or channel id depending on the event.
                    getCallStateImpl(event.getParam1()).updateState(CallState.CallDisconnected).setDisconnectReason(event.getParam2());
                    break;
                case CallConnected:
                    getCallStateImpl(event.getParam1()).updateState(CallState.CallConnected, event.getParam2());
                    break;
                case CallOnHoldStatus:
                    getCallStateImpl(event.getParam1()).setLocalHoldState(event.getParam2() != 0);
                    break;

                // Proceeding, refer and ringing events can arrive for calls not started through
                // makeCall, such as inbound calls. They create the call-state slot when it is
                // missing. Other call events need an existing slot.
                case CallProceeding:
                    try {
                        getCallStateImpl(event.getParam1()).updateState(CallState.CallProceeding).updateCallProgress(event.getParam2());
                    } catch (APIException e) {
                        int index = SDKCallStateImpl.handle2Index(event.getParam1());
                        if (index >= 0 && index < mCallState.length) {
                            mCallState[index] = new SDKCallStateImpl(event.getParam1(), CallState.CallProceeding).updateCallProgress(event.getParam2());
                        } else {
                            // A handle that maps outside the table is rethrown to the outer catch,
                            // where it is only logged.
                            throw e;
                        }
                    }
                    break;
                case CallReferInitiated:
                    try {
                        getCallStateImpl(event.getParam1()).updateState(CallState.CallProceeding);
                    } catch (APIException e) {
                        int index = SDKCallStateImpl.handle2Index(event.getParam1());
                        if (index >= 0 && index < mCallState.length) {
                            mCallState[index] = new SDKCallStateImpl(event.getParam1(), CallState.CallProceeding);
                        } else {
                            throw e;
                        }
                    }
                    break;
                case CallRinging:
                    try {
                        getCallStateImpl(event.getParam1()).updateState(CallState.CallAlerting, event.getParam2());
                    } catch (APIException e) {
                        int index = SDKCallStateImpl.handle2Index(event.getParam1());
                        if (index >= 0 && index < mCallState.length) {
                            mCallState[index] = new SDKCallStateImpl(event.getParam1(), CallState.CallAlerting, event.getParam2());
                        } else {
                            throw e;
                        }
                    }
                    break;

                // The channel open and close events add or remove a Channel keyed by type,
                // direction and the channel id in param2. removeChannel must match on those
                // values, since a fresh Channel object is built for each event.
                case AudioInChannelClose:
                    getCallStateImpl(event.getParam1()).removeChannel(new SDKCallStateImpl.Channel(ChannelType.Audio, Direction.Inbound, event.getParam2()));
                    break;
                case AudioInChannelOpen:
                    getCallStateImpl(event.getParam1()).addChannel(new SDKCallStateImpl.Channel(ChannelType.Audio, Direction.Inbound, event.getParam2()));
                    break;
                case AudioOutChannelClose:
                    getCallStateImpl(event.getParam1()).removeChannel(new SDKCallStateImpl.Channel(ChannelType.Audio, Direction.Outbound, event.getParam2()));
                    break;
                case AudioOutChannelOpen:
                    getCallStateImpl(event.getParam1()).addChannel(new SDKCallStateImpl.Channel(ChannelType.Audio, Direction.Outbound, event.getParam2()));
                    break;

                case VideoInChannelClose:
                    getCallStateImpl(event.getParam1()).removeChannel(new SDKCallStateImpl.Channel(ChannelType.Video, Direction.Inbound, event.getParam2()));
                    break;
                case VideoInChannelOpen:
                    getCallStateImpl(event.getParam1()).addChannel(new SDKCallStateImpl.Channel(ChannelType.Video, Direction.Inbound, event.getParam2()));
                    break;
                case VideoOutChannelClose:
                    getCallStateImpl(event.getParam1()).removeChannel(new SDKCallStateImpl.Channel(ChannelType.Video, Direction.Outbound, event.getParam2()));
                    break;
                case VideoOutChannelOpen:
                    getCallStateImpl(event.getParam1()).addChannel(new SDKCallStateImpl.Channel(ChannelType.Video, Direction.Outbound, event.getParam2()));
                    break;

                case TextInChannelClose:
                    getCallStateImpl(event.getParam1()).removeChannel(new SDKCallStateImpl.Channel(ChannelType.Text, Direction.Inbound, event.getParam2()));
                    break;
                case TextInChannelOpen:
                    getCallStateImpl(event.getParam1()).addChannel(new SDKCallStateImpl.Channel(ChannelType.Text, Direction.Inbound, event.getParam2()));
                    break;
                case TextOutChannelClose:
                    getCallStateImpl(event.getParam1()).removeChannel(new SDKCallStateImpl.Channel(ChannelType.Text, Direction.Outbound, event.getParam2()));
                    break;
                case TextOutChannelOpen:
                    getCallStateImpl(event.getParam1()).addChannel(new SDKCallStateImpl.Channel(ChannelType.Text, Direction.Outbound, event.getParam2()));
                    break;

                case DataInChannelClose:
                    getCallStateImpl(event.getParam1()).removeChannel(new SDKCallStateImpl.Channel(ChannelType.Data, Direction.Inbound, event.getParam2()));
                    break;
                case DataInChannelOpen:
                    getCallStateImpl(event.getParam1()).addChannel(new SDKCallStateImpl.Channel(ChannelType.Data, Direction.Inbound, event.getParam2()));
                    break;
                case DataOutChannelClose:
                    getCallStateImpl(event.getParam1()).removeChannel(new SDKCallStateImpl.Channel(ChannelType.Data, Direction.Outbound, event.getParam2()));
                    break;
                case DataOutChannelOpen:
                    getCallStateImpl(event.getParam1()).addChannel(new SDKCallStateImpl.Channel(ChannelType.Data, Direction.Outbound, event.getParam2()));
                    break;
            }
        } catch (APIException e) {
            Debug.trace(tTrace, Debug.Level.ERROR, "updateAPIStateAndBroadcast(" + event + ") = " + e.getMessage());
        }

        /*
         * Broadcast the event.
         */
        if (null != service) {
            service.broadcastAPIEvent(event);
        }
    }

    @Override
    public void setVideoSurfaceStyles(int call_handle, int flag_mask, int flag_values) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        }
        window.setVideoSurfaceStyles(call_handle, flag_mask, flag_values);
    }

    @Override
    synchronized public void registerLocalVideoSurface(SurfaceHolder sh) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        if (null == sh) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.VERBOSE, "registerLocalVideoSurface(" + sh + ")");

        window.registerVideoSurface(sh, true, 0);
        // The screen is kept on while a surface holder is registered for video.
        sh.setKeepScreenOn(true);
    }

    @Override
    synchronized public void unregisterLocalVideoSurface(SurfaceHolder sh) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        Debug.trace(tTrace, Debug.Level.VERBOSE, "unregisterLocalVideoSurface(" + sh + ")");

        window.unregisterVideoSurface(sh);
    }

    @Override
    synchronized public void registerRemoteVideoSurface(SurfaceHolder sh, int index) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }

        if (null == sh) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.VERBOSE, "registerRemoteVideoSurface(" + sh + ", " + index + ")");

        window.registerVideoSurface(sh, false, index);
        sh.setKeepScreenOn(true);
    }

    @Override
    synchronized public void unregisterRemoteVideoSurface(SurfaceHolder sh) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }

        Debug.trace(tTrace, Debug.Level.VERBOSE, "unregisterRemoteVideoSurface(" + sh + ")");

        window.unregisterVideoSurface(sh);
    }

    // These RatioGLSurfaceView overloads are not synchronized, unlike the SurfaceHolder ones, and
    // rely on VideoRenderAPI for their thread safety.
    @Override
    public void registerLocalVideoSurface(RatioGLSurfaceView view) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        if (null == view) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.ALWAYS, "registerLocalVideoSurface(): " +
                Text.describeView(view));
        window.registerVideoSurface(view, VideoRenderAPI.SurfaceType.Normal, true, 0);
    }

    @Override
    public void registerRemoteVideoSurface(RatioGLSurfaceView view, int index) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }

        if (null == view) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.ALWAYS, "registerRemoteVideoSurface(" + index + "): " +
                Text.describeView(view));

        window.registerVideoSurface(view, VideoRenderAPI.SurfaceType.Normal, false, index);
    }

    @Override
    public void unregisterLocalVideoSurface(RatioGLSurfaceView view) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        if (null == view) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.ALWAYS, "unregisterLocalVideoSurface(): " +
                Text.describeView(view));

        window.unregisterVideoSurface(view);
    }

    @Override
    public void registerLocalVideoScopeSurface(RatioGLSurfaceView view) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        if (null == view) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.VERBOSE, "registerLocalVideoScopeSurface(): " +
                Text.describeView(view));
        window.registerVideoSurface(view, VideoRenderAPI.SurfaceType.VideoScope, true, 0);
    }

    // Returns a fresh receiver each time. It is not registered until passed to a register method.
    @Override
    public HistogramDataReceiver createHistogramDataReceiver() {
        return new HistogramDataReceiverImpl();
    }

    @Override
    public void registerLocalHistogramReceiver(HistogramDataReceiver receiver) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        Debug.trace(tTrace, Debug.Level.VERBOSE, "registerLocalHistogramReceiver(" + receiver + ")");
        window.registerHistogramDataReceiver(receiver, true, 0);
    }

    @Override
    public void registerRemoteHistogramReceiver(HistogramDataReceiver receiver, int index) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        Debug.trace(tTrace, Debug.Level.VERBOSE, "registerRemoteHistogramReceiver(" + receiver + ")");
        window.registerHistogramDataReceiver(receiver, false, index);
    }

    @Override
    public void registerRemoteVideoScopeSurface(RatioGLSurfaceView view, int index) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }

        if (null == view) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.ALWAYS, "registerRemoteVideoScopeSurface(" + index + "): "
                + Text.describeView(view));

        window.registerVideoSurface(view, VideoRenderAPI.SurfaceType.VideoScope, false, index);
    }

    @Override
    public void unregisterRemoteVideoSurface(RatioGLSurfaceView view) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        if (null == view) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.ALWAYS, "unregisterRemoteVideoSurface(): " +
                Text.describeView(view));

        window.unregisterVideoSurface(view);
    }

    @Override
    public void unregisterVideoSurface(RatioGLSurfaceView view) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        if (null == view) throw new APIException(SDKResult.BAD_PARAMETER);
        Debug.trace(tTrace, Debug.Level.ALWAYS, "unregisterVideoSurface(): " +
                Text.describeView(view));

        window.unregisterVideoSurface(view);
    }

    @Override
    public void unregisterLocalHistogramReceiver(HistogramDataReceiver receiver) throws APIException {
        VideoRenderAPI window = mServices.getServiceAPI(VideoRenderAPI.class);
        if (window == null) {
            throw new APIException(SDKResult.NOTSUPPORTED);
        }
        Debug.trace(tTrace, Debug.Level.VERBOSE, "unregisterLocalHistogramReceiver(" + receiver + ")");
        window.unregisterHistogramDataReceiver(receiver);
    }

    @Override
    public void assignDiagnosticBandsToSelfView(LumaRange[] bands) throws APIException {
        Debug.trace(tTrace, Debug.Level.VERBOSE, "assignDiagnosticBandsToSelfView(" + (bands == null ? 0 : bands.length) + ")");
        JNIAssignDiagnosticBandsToSelfView(bands);
    }

    @Override
    public void assignDiagnosticBandsToMainView(int window_id, LumaRange[] bands) throws APIException {
        // This prints the array reference rather than its length, unlike the self-view trace.
        Debug.trace(tTrace, Debug.Level.VERBOSE, "assignDiagnosticBandsToMainView(" + window_id + ", " + (bands == null ? 0 : bands) + ")");
        JNIAssignDiagnosticBandsToMainView(window_id, bands);
    }

    @Override
    synchronized public CallStatistics getCallStatistics(int call_handle) throws APIException {
        return JNIGetCallStatistics(call_handle);
    }

    /**
     * @return a problem report mapped to its native counterpart. Otherwise an exception will be generated.
     */
    @Override
    synchronized public SDKProblemReport createProblemReport() throws APIException {
        final long problem_report_handle = JNICreateProblemReport();
        // A zero handle means native code produced no report.
        if (0 == problem_report_handle) {
            throw new APIException(SDKResult.HAPIRET_NOT_AVAILABLE);
        }
        return new SDKProblemReportImpl((problem_report_handle));
    }

    @Override
    synchronized public void powerModeNotify(int power_mode) throws APIException {
        CameraAPI camera = mServices.getServiceAPI(CameraAPI.class);
        if (camera != null) {
            /* These two power modes are handled by the camera service API.*/
            switch (power_mode) {
                // These two power-mode values are handled by the camera service alone and never
                // reach the native layer. Without a registered camera API they fall through to the
                // native notification.
                case POWERMODE_FOREGROUND:
                case POWERMODE_BACKGROUND:
                    camera.onPowerModeNotify(power_mode);
                    return;
                default:
                    break;
            }
        }
        JNIPowerModeNotify(power_mode);
    }

    // Writes a JPEG of the foreground activity's window to filename and returns an SDKResult code
    // as an int. It has no Java caller here, and being static it needs the service singleton
    // rather than a JAPI instance.
    private static int takeScreenshot(final String filename) {
        try {
            final File file = new File(filename);
            // The output file is opened, and so created or truncated, before any precondition is
            // checked. The early returns below leave it empty and leave the stream open.
            final FileOutputStream fos = new FileOutputStream(file);
            final SDKService service = SDKService.getInstance();
            if (null == service) return SDKResult.HAPIRET_NOT_INITIALIZED.result();
            /*
             * Join the foreground activity's window...
             */
            final Activity activity = service.getForegroundActivity();
            if (null == activity) return SDKResult.HAPIRET_NOT_AVAILABLE.result();
            final Window w = activity.getWindow();
            /*
             * ...And draw the view under it into a bitmap.
             */
            View view = w.peekDecorView();
            if (null != view) {
                view = view.getRootView();
            }
            if (null == view) return SDKResult.HAPIRET_NOT_AVAILABLE.result();

            final DisplayMetrics metrics = service.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            int density = metrics.densityDpi;
            // The bitmap uses the display metrics rather than the view size, so its dimensions can
            // differ from the window's.
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            final SDKResult screenshot_capture_result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // PixelCopy (API 26+) copies the window's actual surface contents, so it captures
                // hardware-rendered content that view.draw() would miss. The calling thread blocks
                // until the copy completes.
                PixelReaderTask result_handler = new PixelReaderTask();
                PixelCopy.request(w, bitmap, result_handler, result_handler.getHandler());

                screenshot_capture_result = result_handler.waitForResult();
            } else {
                // Before API 26 the view hierarchy is drawn in software into the bitmap. This path
                // always reports OK.
                final Canvas canvas = new Canvas(bitmap);
                view.invalidate();
                view.draw(canvas);
                screenshot_capture_result = SDKResult.OK;
            }

            // A failed capture deletes the partly created file so no empty screenshot is left
            // behind.
            if (screenshot_capture_result != SDKResult.OK) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
                return screenshot_capture_result.result();
            }
            // JPEG at quality 95. The bitmap is full display size in ARGB_8888, e.g. 1080x1920 is
            // about 8 MB in memory before compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.flush();
            fos.close();

            return SDKResult.OK.result();
        } catch (IOException e) {
            return SDKResult.HAPIRET_FILE.result();
        }
    }

    // Describes a display as a flat key/value array, {key0, value0, key1, value1, ...}. Returns
    // null when the service, the window manager or the display is unavailable, and for any
    // display_device other than 0.
    @SuppressWarnings("deprecation")
    private static String[] getDisplayInfo(int display_device) {

        final SDKService service = SDKService.getInstance();

        if (null == service) return null;

        final WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) return null;
        final Display display;
        /* Only the default display is described.*/
        if (display_device == 0) {
            display = wm.getDefaultDisplay();
        } else {
            return null;
        }

        if (null == display) return null;

        /* Get the display resolution*/
        final Rect rect = new Rect();
        display.getRectSize(rect);

        final Map<String, String> pairs = new HashMap<>();

        pairs.put("Name", "" + display.getName());
        pairs.put("Identifier", "" + display.getDisplayId());
        pairs.put("x", "" + rect.left);
        pairs.put("y", "" + rect.top);
        pairs.put("width", "" + rect.width());
        pairs.put("height", "" + rect.height());
        pairs.put("FrameRate", "" + display.getRefreshRate());

        // The Rotation key is present only for the four standard Surface rotations. Any other
        // value leaves it out, so the array length varies.
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                pairs.put("Rotation", "0");
                break;
            case Surface.ROTATION_90:
                pairs.put("Rotation", "90");
                break;
            case Surface.ROTATION_180:
                pairs.put("Rotation", "180");
                break;
            case Surface.ROTATION_270:
                pairs.put("Rotation", "270");
                break;
        }

        // The array is twice the number of pairs so each entry takes two consecutive slots.
        // HashMap iteration order is not fixed, so readers must match keys rather than positions.
        final String result[] = new String[pairs.size() * 2];

        int result_ptr = 0;
        for (Map.Entry<String, String> entry : pairs.entrySet()) {
            result[result_ptr++] = entry.getKey();
            result[result_ptr++] = entry.getValue();
        }

        return result;
    }

    private final class Services {
        private final Map<String, ServiceAPI> mServiceMap = new HashMap<>();

        /**
         * Register a service API instance under its simple class name.
         *
         * @param api is the per-instance API context to register.
         */
        void registerServiceAPI(final ServiceAPI api) {
            // APIs are keyed by simple class name, so registering the same class again replaces
            // the earlier instance.
            final String name = api.getClass().getSimpleName();
            Debug.trace(tTrace, Debug.Level.ACTION, "Registering '" + name + "'...");
            mServiceMap.put(name, api);
        }

        /**
         * Look up a registered service API by its class.
         *
         * @param key is the class of the service API to find.
         * @param <T> is a "narrowing" reference to a registered {@link ServiceAPI}.
         * @return a reference to the requested {@link ServiceAPI}, or {@code null} if there is none.
         */
        <T extends ServiceAPI> T getServiceAPI(final Class<T> key) {
            // The lookup goes by simple name. cast() returns null when nothing is registered under
            // that name.
            final T object = key.cast(mServiceMap.get(key.getSimpleName()));
            if (null == object) {
                Debug.trace(tTrace, Debug.Level.ACTION, "getServiceAPI('" + key.getSimpleName() + "') gone. (contains" + mServiceMap.size() + ")");
            }
            return object;
        }

        /**
         * Release all registered service APIs and clear the registry.
         */
        void releaseAll() {
            // The registry is cleared even if iteration fails. A single API that throws from
            // release() doesn't stop the others from being released.
            try {
                for (Map.Entry<String, ServiceAPI> service : mServiceMap.entrySet()) {
                    Debug.trace(tTrace, Debug.Level.ACTION, "Calling " + service.getKey() + ").release()...");
                    try {
                        service.getValue().release();
                    } catch (Exception e) {
                        Debug.trace(tTrace, Debug.Level.ERROR, "Calling " + service.getKey() + ").release(): " + e);
                        e.printStackTrace();
                    }
                }
            } finally {
                mServiceMap.clear();
            }
        }

        /**
         * On activity destroy notification
         */
        void destroyAll() {
            // Unlike releaseAll(), the registry is kept, so the services stay reachable after
            // onDestroy.
            for (Map.Entry<String, ServiceAPI> service : mServiceMap.entrySet()) {
                Debug.trace(tTrace, Debug.Level.ACTION, "Calling " + service.getKey() + ").onDestroy()...");
                try {
                    service.getValue().onDestroy();
                } catch (Exception e) {
                    Debug.trace(tTrace, Debug.Level.ERROR, "Calling " + service.getKey() + ").onDestroy(): " + e);
                    e.printStackTrace();
                }
            }
        }
    }

    // 26 == O == Build.VERSION_CODES.O
    @TargetApi(26)
    private static class PixelReaderTask implements PixelCopy.OnPixelCopyFinishedListener {
        /**
         * Each task owns a private handler thread so the PixelCopy callback never lands on the
         * thread that is blocked in waitForResult().
         */
        private final HandlerThread mHandlerThread = new HandlerThread("ScreenShot");
        private final Handler mHandler;
        Integer mResult = null;

        PixelReaderTask() {
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
        }

        /**
         * Blocks until onPixelCopyFinished() has stored a result, waiting on the handler thread's
         * monitor. The wait has no timeout. A result stored before this wait begins is seen at
         * once.
         */
        SDKResult waitForResult() {
            synchronized (mHandlerThread) {
                try {
                    while (mResult == null) {
                        mHandlerThread.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // mResult is still null if the wait ended by interruption or without a callback, so
            // that case is reported as not available.
            if (mResult == null) {
                return SDKResult.HAPIRET_NOT_AVAILABLE;
            }
            final int result = mResult;
            switch (result) {
                case PixelCopy.SUCCESS:
                    return SDKResult.OK;
                case PixelCopy.ERROR_DESTINATION_INVALID:
                    return SDKResult.BAD_PARAMETER;
                case PixelCopy.ERROR_SOURCE_NO_DATA:
                    return SDKResult.OBJECT_NOT_FOUND;
                case PixelCopy.ERROR_SOURCE_INVALID:
                    return SDKResult.ACCESS_DENIED;
                case PixelCopy.ERROR_TIMEOUT:
                    return SDKResult.TIMEOUT;
                case PixelCopy.ERROR_UNKNOWN:
                default:
                    return SDKResult.NOTOK;
            }
        }

        @Override
        public void onPixelCopyFinished(int copyResult) {
            // The result is stored before notify so the waiter sees it once it wakes. quit() then
            // stops the looper, which makes each PixelReaderTask good for a single request.
            synchronized (mHandlerThread) {
                mResult = copyResult;
                mHandlerThread.notify();
            }
            mHandlerThread.quit();
        }

        Handler getHandler() {
            return mHandler;
        }
    }
}
