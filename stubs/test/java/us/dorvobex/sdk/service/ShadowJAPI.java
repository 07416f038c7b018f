/*
 * Stand-in for the native methods of JAPI (exported by libSIPMod/libXyclops in the product). Under
 * Robolectric this shadow supplies each JNI method; the work is done by StandInEngine, which keeps
 * the engine's tables and calls back into JAPI.dispatchAPIEvent like the native engine does.
 */
package us.dorvobex.sdk.service;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.api.statistics.CallStatistics;
import us.dorvobex.sdk.api.statistics.StreamStatistics;

@Implements(JAPI.class)
public class ShadowJAPI {

    @RealObject
    private JAPI realJAPI;

    private StandInEngine mEngine;
    private String mLibraryPath = "";
    private API.LumaRange[] mSelfViewBands = null;
    private final Map<Integer, API.LumaRange[]> mMainViewBands = new HashMap<>();

    private StandInEngine engine() throws APIException {
        if (mEngine == null) throw new APIException(SDKResult.HAPIRET_NOT_INITIALIZED);
        return mEngine;
    }

    @Implementation
    protected void JNIInitialise() throws APIException {
        if (mEngine != null) throw new APIException(SDKResult.APIMOD_ALREADY_INITIALISED);
        mEngine = new StandInEngine(realJAPI);
        mEngine.start();
        // The engine starts with the audio devices of AudioAPI, registered before it.
        final AudioAPI audio = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(realJAPI, "mServices"),
                "getServiceAPI", ReflectionHelpers.ClassParameter.from(Class.class, AudioAPI.class));
        if (audio != null) {
            ShadowAudioAPI.listDevices(mEngine, audio, false);
            ShadowAudioAPI.listDevices(mEngine, audio, true);
        }
    }

    @Implementation
    protected void JNIDeinitialise() throws APIException {
        engine().stop();
        mEngine = null;
    }

    @Implementation
    protected void JNISetLibraryPath(String pathname) {
        // The path is only recorded here and nothing is loaded from it, whereas the real JNI
        // method passes it to native code.
        mLibraryPath = pathname;
    }

    @Implementation
    protected void JNIAcceptCall(int channel_handle, int call_type) throws APIException {
        engine().acceptCall(channel_handle, call_type);
    }

    @Implementation
    protected int JNIMakeCall(String number, String name, int profile) throws APIException {
        return engine().makeCall(number, name, profile);
    }

    @Implementation
    protected int JNIMakeCallWithParams(String number, String name, int profile, String params) throws APIException {
        return engine().makeCall(number, name, profile, params);
    }

    @Implementation
    protected void JNIRejectCall(int call_handle) throws APIException {
        // 603 Decline, as for a user rejecting the call
        engine().rejectCall(call_handle, 603);
    }

    @Implementation
    protected void JNIRejectCallWith(int call_handle, int reason) throws APIException {
        engine().rejectCall(call_handle, reason);
    }

    @Implementation
    protected void JNIEndCall(int call_handle) throws APIException {
        engine().endCall(call_handle);
    }

    @Implementation
    protected void JNIHoldCall(int call_handle) throws APIException {
        engine().holdCall(call_handle, true);
    }

    @Implementation
    protected void JNIRetrieveCall(int call_handle) throws APIException {
        engine().holdCall(call_handle, false);
    }

    @Implementation
    protected void JNITransferCall(int call_handle, String number) throws APIException {
        engine().transferCall(call_handle, number);
    }

    @Implementation
    protected void JNISetPropertyInt(int function, int property, int value) throws APIException {
        engine().setInt(function, property, value);
    }

    @Implementation
    protected void JNISetPropertyString(int function, int property, String value) throws APIException {
        engine().setString(function, property, value);
    }

    @Implementation
    protected int JNIGetPropertyInt(int function, int property) throws APIException {
        return engine().getInt(function, property);
    }

    @Implementation
    protected String JNIGetPropertyString(int function, int property) throws APIException {
        return engine().getString(function, property);
    }

    @Implementation
    protected int JNIGetPropertyMinimum(int function, int property) throws APIException {
        return engine().rangeOf(function, property)[0];
    }

    @Implementation
    protected int JNIGetPropertyMaximum(int function, int property) throws APIException {
        return engine().rangeOf(function, property)[1];
    }

    @Implementation
    protected int JNIGetPropertySteps(int function, int property) throws APIException {
        return engine().rangeOf(function, property)[2];
    }

    @Implementation
    protected boolean JNIIsPropertyReadOnly(int function, int property) throws APIException {
        return engine().isReadOnly(function, property);
    }

    @Implementation
    protected void JNISendTone(String callername, int tonetype) throws APIException {
        engine().sendTone(callername, tonetype);
    }

    @Implementation
    protected void JNISendDTMF(String digits) throws APIException {
        engine().sendDTMF(digits);
    }

    @Implementation
    protected void JNIStartTextChat(int call_handle) throws APIException {
        engine().setTextChat(call_handle, true);
    }

    @Implementation
    protected void JNIStopTextChat(int call_handle) throws APIException {
        engine().setTextChat(call_handle, false);
    }

    @Implementation
    protected void JNIAssignDiagnosticBandsToSelfView(API.LumaRange[] range) throws APIException {
        engine();
        // Beyond the initialised check, the bands are only stored in this stub, while the real JNI
        // method hands them to native code.
        mSelfViewBands = range;
    }

    @Implementation
    protected void JNIAssignDiagnosticBandsToMainView(int call_handle, API.LumaRange[] range) throws APIException {
        engine();
        mMainViewBands.put(call_handle, range);
    }

    @Implementation
    protected void JNIWriteText(int call_handle, byte[] text) throws APIException {
        engine().writeText(call_handle, new String(text, java.nio.charset.StandardCharsets.UTF_8));
    }

    @Implementation
    protected int JNIReadText(int call_handle, byte[] readtext) throws APIException {
        return engine().readText(call_handle, readtext);
    }

    @Implementation
    protected void JNISendTextMessage(int call_handle, String message) throws APIException {
        engine().sendTextMessage(call_handle, message, null);
    }

    @Implementation
    protected void JNISendTextMessageWithParams(int call_handle, String message, String params) throws APIException {
        engine().sendTextMessage(call_handle, message, params);
    }

    @Implementation
    protected void JNIReadTextMessage(int call_handle, byte[] message, byte[] params) throws APIException {
        engine().readTextMessage(call_handle, message, params);
    }

    @Implementation
    protected void JNIOverlayDrawControl(int instance_handle, int command, int param1) throws APIException {
        // Draw commands reach StandInEngine as text lines, with CLEAR passed as null, rather than
        // going to native code as in the real JNI methods.
        engine().overlay(instance_handle, command == API.DRAWCONTROL.CLEAR.command() ? null : "control " + command + " " + Integer.toHexString(param1));
    }

    @Implementation
    protected void JNIOverlayDrawLine(int instance_handle, int x1, int y1, int x2, int y2, int color, int width) throws APIException {
        engine().overlay(instance_handle, "line " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(color) + " " + width);
    }

    @Implementation
    protected void JNIOverlayDrawRect(int instance_handle, int x, int y, int w, int h, int color, int line_width) throws APIException {
        engine().overlay(instance_handle, "rect " + x + "," + y + " " + w + "x" + h + " " + Integer.toHexString(color) + " " + line_width);
    }

    @Implementation
    protected void JNIOverlayDrawText(int instance_handle, int x, int y, int w, int h, String text, int color, int size) throws APIException {
        engine().overlay(instance_handle, "text " + x + "," + y + " " + w + "x" + h + " '" + text + "' " + Integer.toHexString(color) + " " + size);
    }

    @Implementation
    protected void JNIOverlayDrawImage(int instance_handle, int x, int y, int w, int h, String image_file, int opacity) throws APIException {
        if (image_file == null || !new java.io.File(image_file).canRead()) throw new APIException(SDKResult.HAPIRET_FILE);
        engine().overlay(instance_handle, "image " + x + "," + y + " " + w + "x" + h + " " + image_file + " " + opacity);
    }

    /**
     * Builds the statistics of a call from the engine's counters: a stream for each media the call
     * carries while connected (no packets flow through the stand-in, so the counts are zero).
     */
    @Implementation
    protected CallStatistics JNIGetCallStatistics(int channel_handle) throws APIException {
        final int[] s = engine().statisticsOf(channel_handle);
        final int media = s[4];
        try {
            final Constructor<CallStatistics> call = CallStatistics.class.getDeclaredConstructor(
                    int.class, int.class, int.class, boolean.class,
                    StreamStatistics.class, StreamStatistics.class, StreamStatistics.class, StreamStatistics.class,
                    StreamStatistics.class, StreamStatistics.class, StreamStatistics.class, StreamStatistics.class);
            call.setAccessible(true);
            final boolean audio = (media & us.dorvobex.sdk.api.CallType.MEDIA_AUDIO) != 0;
            final boolean video = (media & us.dorvobex.sdk.api.CallType.MEDIA_VIDEO) != 0;
            final boolean text = (media & us.dorvobex.sdk.api.CallType.MEDIA_TEXT) != 0;
            // Payload names are fixed here per media (G711, H264, T140 and SIP), and a call whose
            // media bits are 0 gets no streams at all. The real JNI method takes its statistics
            // from native code.
            return call.newInstance(s[0], s[1], s[2], s[3] != 0,
                    audio ? stream("G711") : null, audio ? stream("G711") : null,
                    video ? stream("H264") : null, video ? stream("H264") : null,
                    text ? stream("T140") : null, text ? stream("T140") : null,
                    media != 0 ? stream("SIP") : null, media != 0 ? stream("SIP") : null);
        } catch (ReflectiveOperationException e) {
            throw new APIException(SDKResult.HAPIRET_NOT_AVAILABLE);
        }
    }

    private static StreamStatistics stream(String payload) throws ReflectiveOperationException {
        final Constructor<StreamStatistics> c = StreamStatistics.class.getDeclaredConstructor(
                String.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
                double.class, double.class, long.class, long.class, long.class, long.class, long.class, long.class,
                long.class, long.class, long.class, long.class);
        c.setAccessible(true);
        return c.newInstance(payload, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0, 0.0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    @Implementation
    protected long JNICreateProblemReport() throws APIException {
        engine();
        // Only checks that the engine is initialised, then takes the report handle from
        // ShadowSDKProblemReportImpl instead of native code.
        return ShadowSDKProblemReportImpl.createReport();
    }

    @Implementation
    protected void JNIPowerModeNotify(int event) throws APIException {
        engine().powerModeNotify(event);
    }
}
