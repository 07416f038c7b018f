/*
 * Declares everything the app asks of the engine. Tunable values are read and written as int or
 * string properties, and the minimum, maximum, steps and read-only queries describe each int
 * property. Call control methods take a call handle, text chat start and stop take a channel
 * handle from SDKCallState, and overlay drawing takes an instance handle. Video is shown by
 * registering surfaces, the self view alone and remote views by index. Histogram receivers and
 * luma bands drive the video diagnostics. Nearly every method declares APIException.
 */
package us.dorvobex.sdk.api;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.SurfaceHolder;

import java.io.File;
import java.net.URL;
import java.util.Collection;

import us.dorvobex.sdk.api.statistics.CallStatistics;
import us.dorvobex.sdk.receiver.HistogramDataReceiver;
import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

/**
 * The application's view of the SIP/video engine, as handed out by SDKService.getAPI(). Properties
 * are addressed by a function (APICategory.category()) and a property (APIProperty.property());
 * calls by the handle that makeCall() returns or an event reports.
 */
public interface API {

    /** Power mode passed to powerModeNotify(): the app is in the foreground, cameras may resume. */
    int POWERMODE_FOREGROUND = 0x20000040;
    /** Power mode passed to powerModeNotify(): the app went to the background, cameras are given up. */
    int POWERMODE_BACKGROUND = 0x20000080;

    /**
     * A copy of the state of one call.
     */
    interface SDKCallState {

        enum CallState {
            CallDisconnected,
            CallDialling,
            CallProceeding,
            CallAlerting,
            CallConnected,
            CallClearing
        }

        enum ChannelType {
            Audio,
            Video,
            Data,
            Text
        }

        enum Direction {
            Inbound,
            Outbound,
            /** Matches either direction in hasChannel() and getChannelHandle(). */
            Any
        }

        APICategory getAPICategory();

        /**
         * The value the call-level methods below take as call_handle.
         */
        int getCallHandle();

        CallState getCallStatus();

        int getCallType();

        int getCallProgress();

        int getCallDisconnectReason();

        String getDialledNumber();

        boolean isCallOutbound();

        boolean wasConnected();

        boolean hasChannel(ChannelType type, Direction direction);

        /**
         * Declares Resources.NotFoundException rather than APIException, so checking hasChannel()
         * with the same type and direction first avoids relying on the throw.
         */
        int getChannelHandle(ChannelType type, Direction direction) throws Resources.NotFoundException;

        boolean isOnHold();
    }

    /**
     * A copy of the state of one SIP registration slot.
     */
    interface SDKRegistrationState {

        APICategory getAPICategory();

        int getError();

        GenericResult getGenericResult();

        int getIndex();

        String getRegistrar();

        SDKRegistrationEvent.Event getState();

        String getUsername();

        boolean isSecure();
    }

    /**
     * A problem report being collected by the engine; progress arrives as SDKProblemReportEvents.
     */
    interface SDKProblemReport extends Parcelable {

        void AddFile(File file) throws APIException;

        @Deprecated
        void AddScreenshot() throws APIException;

        /**
         * These two overloads take a resultCode and an Intent and are preferred over the
         * deprecated overload with no arguments.
         */
        void AddScreenshot(Class<? extends NotificationManagerAPI> notificationAPIClass, int resultCode, Intent data) throws APIException;

        void AddScreenshot(int resultCode, Intent intent) throws APIException;

        void SendReport(URL email, int sendFlags, String subjectLine, String messageBody) throws APIException;

        void Close(int optionsFlags) throws APIException;
    }

    /**
     * Tones that sendTone() can generate.
     */
    enum TONETYPE {
        RINGBACK(0),
        BUSY(1),
        CONGESTION(2),
        DIALTONE(3);

        /**
         * The id is stored explicitly, so reordering the constants does not change the number id()
         * returns, unlike ordinal().
         */
        private final int id;

        TONETYPE(int id) {
            this.id = id;
        }

        public int id() {
            return id;
        }
    }

    /**
     * Control commands for overlayDrawControl(). For the two colour commands param1 is an Android
     * 0xAARRGGBB colour.
     */
    enum DRAWCONTROL {
        CLEAR(0),
        /**
         * For this and BACK_COLOR, param1 is a full ARGB value; opaque red is 0xFFFF0000, and an
         * alpha byte of 0x80 gives about half transparency.
         */
        OUTLINE_COLOR(1),
        BACK_COLOR(2);

        /**
         * The command number is given explicitly, so it stays fixed if the constants are
         * reordered.
         */
        private final int command;

        DRAWCONTROL(int command) {
            this.command = command;
        }

        public int command() {
            return command;
        }
    }

    /**
     * A band of luma values (0..255) that the video diagnostics paint in one colour.
     */
    class LumaRange {
        /**
         * Nothing here enforces low <= high or the 0..255 range, so callers must build bands that
         * keep both.
         */
        public final int low;
        public final int high;
        public final int colour;

        public LumaRange(int low, int high, int colour) {
            this.low = low;
            this.high = high;
            this.colour = colour;
        }
    }

    /**
     * An engine event that names the action it reports.
     */
    interface OnEvent {
        String getAction();
    }

    /**
     * The state returned is a snapshot and does not follow later changes to the call; call again
     * to see the current status.
     */
    SDKCallState getCallState(int call_handle) throws APIException;

    Collection<SDKCallState> getCallStates();

    SDKRegistrationState getRegistrationState(int index);

    void setPropertyInt(int function, int property, int value) throws APIException;

    void setPropertyString(int function, int property, String value) throws APIException;

    int getPropertyInt(int function, int property) throws APIException;

    String getPropertyString(int function, int property) throws APIException;

    /**
     * Together with getPropertyMaximum, getPropertySteps and isPropertyReadOnly, this describes an
     * int property for the same function and property pair, so a setting can be checked before
     * setPropertyInt writes it.
     */
    int getPropertyMinimum(int function, int property) throws APIException;

    int getPropertyMaximum(int function, int property) throws APIException;

    int getPropertySteps(int function, int property) throws APIException;

    boolean isPropertyReadOnly(int function, int property) throws APIException;

    void sendTone(String dest, TONETYPE tonetype) throws APIException;

    void sendDTMF(String dtmf) throws APIException;

    /**
     * Start and stop take a channel handle, for example from getChannelHandle(ChannelType.Text,
     * Direction.Any), while writeText, readText and the message methods take the call handle.
     */
    void startTextChat(int channel_handle) throws APIException;

    void stopTextChat(int channel_handle) throws APIException;

    void writeText(int call_handle, String text) throws APIException;

    String readText(int call_handle) throws APIException;

    void sendTextMessage(int call_handle, String message) throws APIException;

    void sendTextMessageWithParams(int call_handle, String message, String params) throws APIException;

    String[] readTextMessage(int call_handle) throws APIException;

    void acceptCall(int callhandle, int calltype) throws APIException;

    int makeCall(String desturl, String callername, int profile) throws APIException;

    int makeCallWithParams(String desturl, String callername, int profile, String dialParams) throws APIException;

    void rejectCall(int call_handle) throws APIException;

    void rejectCall(int call_handle, int reason) throws APIException;

    void endCall(int call_handle) throws APIException;

    void holdCall(int call_handle) throws APIException;

    void retrieveCall(int call_handle) throws APIException;

    void transferCall(int call_handle, String desturl) throws APIException;

    /**
     * Overlay drawing is addressed by instance_handle, not by call handle. The meaning of param1
     * depends on the command, as described on DRAWCONTROL.
     */
    void overlayDrawControl(int instance_handle, DRAWCONTROL command, int param1) throws APIException;

    void overlayDrawLine(int instance_handle, Point first, Point second, int color, int thickness) throws APIException;

    void overlayDrawRect(int instance_handle, Rect rectangle, int color, int thickness) throws APIException;

    void overlayDrawText(int instance_handle, Rect rectangle, String message, int color, int Style) throws APIException;

    void overlayDrawImage(int instance_handle, Rect location, String filename, int alpha) throws APIException;

    void setVideoSurfaceStyles(int call_handle, int flag_mask, int flag_values) throws APIException;

    void registerLocalVideoSurface(SurfaceHolder sh) throws APIException;

    void unregisterLocalVideoSurface(SurfaceHolder sh) throws APIException;

    /**
     * Remote surfaces are registered with an index but unregistered by the surface alone, and the
     * same holder object must be passed to both calls.
     */
    void registerRemoteVideoSurface(SurfaceHolder sh, int index) throws APIException;

    void unregisterRemoteVideoSurface(SurfaceHolder sh) throws APIException;

    void registerLocalVideoSurface(RatioGLSurfaceView view) throws APIException;

    void registerRemoteVideoSurface(RatioGLSurfaceView view, int index) throws APIException;

    void unregisterLocalVideoSurface(RatioGLSurfaceView view) throws APIException;

    void registerLocalVideoScopeSurface(RatioGLSurfaceView view) throws APIException;

    /**
     * A receiver made here is then registered either for the self view or, with an index, for a
     * remote view.
     */
    HistogramDataReceiver createHistogramDataReceiver();

    void registerLocalHistogramReceiver(HistogramDataReceiver receiver) throws APIException;

    void registerRemoteHistogramReceiver(HistogramDataReceiver receiver, int index) throws APIException;

    void registerRemoteVideoScopeSurface(RatioGLSurfaceView view, int index) throws APIException;

    void unregisterRemoteVideoSurface(RatioGLSurfaceView view) throws APIException;

    void unregisterVideoSurface(RatioGLSurfaceView view) throws APIException;

    void unregisterLocalHistogramReceiver(HistogramDataReceiver receiver) throws APIException;

    /**
     * Each LumaRange paints the pixels whose luma falls in its band; for example, a band from 235
     * to 255 marks the brightest areas. The self view takes only the bands, and the main view also
     * takes a window id.
     */
    void assignDiagnosticBandsToSelfView(LumaRange[] bands) throws APIException;

    void assignDiagnosticBandsToMainView(int window_id, LumaRange[] bands) throws APIException;

    CallStatistics getCallStatistics(int call_handle) throws APIException;

    SDKProblemReport createProblemReport() throws APIException;

    /**
     * Pass POWERMODE_FOREGROUND or POWERMODE_BACKGROUND from the top of this interface each time
     * the app moves between foreground and background.
     */
    void powerModeNotify(int power_mode) throws APIException;
}
