/*
 * Registers three receivers on the application, which turn SDK state, registration and API events
 * into strings in one shared list. It then starts SDKService in the foreground, with the
 * notification provider named in an extra, and waits for the Running state. Each test drives the
 * SDK through the API handle, and for incoming calls through the StandInEngine instance as the far
 * end. waitFor runs the main looper and scans the list, while eventsFor picks out one call's
 * events so their order can be compared. After each test the service is destroyed and must be back
 * to Uninitialised before the receivers are unregistered.
 */
package us.dorvobex.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIProperty;
import us.dorvobex.sdk.api.CallType;
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI;
import us.dorvobex.sdk.receiver.APIEventBroadcastReceiver;
import us.dorvobex.sdk.receiver.RegistrationBroadcastReceiver;
import us.dorvobex.sdk.receiver.SDKStateBroadcastReceiver;

/**
 * The SDK service started the way SDKManagerImpl starts it, with the engine stand-in behind JAPI:
 * the events of a SIP registration and of calls reach the app's receivers in order.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKServiceTest {

    /** The app's notification provider is named by class, as SDKManagerImpl does. */
    public static class Notifications implements MultipleNotificationManagerAPI {
        @Override
        public Notification createNotification(ContextWrapper service, NotificationID id) {
            final NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel with an id that already exists updates it rather than adding
            // another, so calling this repeatedly leaves one channel.
            nm.createNotificationChannel(new NotificationChannel("sdk", "SDK", NotificationManager.IMPORTANCE_LOW));
            // The title is the id's name, so each notification shows which id it was built for.
            return new Notification.Builder(service, "sdk").setContentTitle(id.name()).build();
        }

        @Override
        public void removeNotification(ContextWrapper service, NotificationID id) {
            ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id.ordinal());
        }
    }

    /**
     * Filled on the main looper as broadcasts arrive and read by waitFor and eventsFor. Each entry
     * starts with "state", "registration" or an API event name.
     */
    private final List<String> events = new ArrayList<>();
    private final SDKStateBroadcastReceiver stateReceiver = new SDKStateBroadcastReceiver();
    private final RegistrationBroadcastReceiver registrationReceiver = new RegistrationBroadcastReceiver();
    private final APIEventBroadcastReceiver apiReceiver = new APIEventBroadcastReceiver();
    private ServiceController<SDKService> service;
    private API api;

    @Before
    public void startService() {
        final Application app = RuntimeEnvironment.getApplication();
        // The receivers are registered before the service starts, so the first state changes are
        // caught.
        stateReceiver.Register(app, (oldState, newState) -> events.add("state " + newState));
        // Entries read like "registration RegistrationOk 0 200": the event, the slot index and the
        // result.
        registrationReceiver.Register(app, event -> events.add("registration " + event.getEvent() + " " + event.getIndex() + " " + event.getResult()));
        // Entries are the event followed by both parameters; for call events the first parameter
        // is the handle that eventsFor matches.
        apiReceiver.Register(app, event -> events.add(event.getEvent() + " " + event.getParam1() + " " + event.getParam2()));

        final Bundle extras = new Bundle();
        extras.putString("notificationManagerClass", Notifications.class.getName());
        // Under Robolectric this only records the intent. The recorded intent, extras included, is
        // then given to a built service, whose onStartCommand runs once.
        ContextCompat.startForegroundService(app, new Intent(app, SDKService.class).putExtras(extras));
        final Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(SDKService.class, started).create().startCommand(0, 1);

        waitFor(e -> e.equals("state Running"));
        assertEquals(SDKService.SDKState.Running, SDKService.getServiceState());
        api = SDKService.getAPI().get();
        assertNotNull(api);
        // The service must be in the foreground with a notification from the provider class.
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
    }

    @After
    public void stopService() {
        service.destroy();
        // Idling delivers the broadcasts sent during shutdown before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SDKService.SDKState.Uninitialised, SDKService.getServiceState());
        stateReceiver.Unregister();
        registrationReceiver.Unregister();
        apiReceiver.Unregister();
    }

    private void register(int index, String user, String registrar) throws Exception {
        // Slots are counted from SIP_REG_1's category: index 0 is that category, and index 1 is
        // the next number.
        final int slot = APICategory.SIP_REG_1.category() + index;
        api.setPropertyString(slot, APIProperty.SIPREG_REGISTRAR_USERNAME.property(), user);
        api.setPropertyString(slot, APIProperty.SIPREG_REGISTRAR_ADDRESS.property(), registrar);
        api.setPropertyString(slot, APIProperty.SIPREG_REGISTRAR_PASS.property(), "secret");
        api.setPropertyInt(slot, APIProperty.SIPREG_REGISTRAR_EXPIRY.property(), 3600);
        // The index follows the event name, so a success event from a different slot does not end
        // this wait.
        waitFor(e -> e.startsWith("registration RegistrationOk " + index));
    }

    /** Runs the main looper, where the local broadcasts are delivered, until an event matches. */
    private void waitFor(Predicate<String> expected) {
        // After 20 seconds the wait fails, listing every event seen so far.
        final long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Idling delivers the pending broadcasts before the list is scanned. A 10 ms sleep
            // follows each pass that finds nothing.
            shadowOf(Looper.getMainLooper()).idle();
            for (String event : events) {
                if (expected.test(event)) return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early as if it had
                // passed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Event not seen, got " + events);
    }

    private List<String> eventsFor(int callHandle) {
        final List<String> result = new ArrayList<>();
        for (String event : events) {
            // An event belongs to a call when its name starts with "Call" and its second word is
            // the handle. For handle 7, "CallConnected 7 3" is kept, while channel events such as
            // VideoOutChannelOpen are left out.
            if (event.startsWith("Call") && event.split(" ")[1].equals(String.valueOf(callHandle))) result.add(event);
        }
        return result;
    }

    @Test
    public void registrationAndOutgoingCallEventsArriveInOrder() throws Exception {
        register(0, "5551230000", "sip.example");
        assertEquals("5551230000", api.getRegistrationState(0).getUsername());
        // The progress event for slot 0 comes before its success event.
        assertTrue(events.indexOf("registration RegistrationProgress 0 100") < events.indexOf("registration RegistrationOk 0 200"));

        // The returned handle names this call in every event and state query that follows.
        final int call = api.makeCall("5559870000", "5551230000@sip.example", CallType.MEDIA_AUDIO | CallType.MEDIA_VIDEO);
        // Waiting for the video channel means the call is fully up before its state is read.
        waitFor(e -> e.startsWith("VideoOutChannelOpen " + call));
        final API.SDKCallState connected = api.getCallState(call);
        assertEquals(API.SDKCallState.CallState.CallConnected, connected.getCallStatus());
        assertTrue(connected.isCallOutbound());
        assertTrue(connected.hasChannel(API.SDKCallState.ChannelType.Video, API.SDKCallState.Direction.Inbound));

        api.endCall(call);
        waitFor(e -> e.startsWith("CallDisconnected " + call));
        assertEquals(List.of(
                "CallProceeding " + call + " 100",
                "CallProceeding " + call + " 180",
                "CallConnected " + call + " 3",
                "CallDisconnected " + call + " 200"), eventsFor(call));
        final API.SDKCallState ended = api.getCallState(call);
        assertEquals(API.SDKCallState.CallState.CallDisconnected, ended.getCallStatus());
        assertTrue(ended.wasConnected());
        // After the disconnect, no audio channel remains in any direction.
        assertFalse(ended.hasChannel(API.SDKCallState.ChannelType.Audio, API.SDKCallState.Direction.Any));
    }

    @Test
    public void incomingCallWithDtmfAndTextIsAnsweredAndHungUpByTheFarEnd() throws Exception {
        register(1, "5551230000", "sip.example");
        final StandInEngine farEnd = StandInEngine.get();
        final int media = CallType.MEDIA_AUDIO | CallType.MEDIA_VIDEO | CallType.MEDIA_TEXT;

        // The far end starts the call, and the returned handle is the one the app's events carry.
        final int call = farEnd.incomingCall("5551230000", "\"Carol\" <sip:5554440000@sip.example>", media);
        // For a ringing call the second parameter is the media mask, here audio, video and text
        // together.
        waitFor(e -> e.equals("CallRinging " + call + " " + media));
        final API.SDKCallState ringing = api.getCallState(call);
        assertEquals(API.SDKCallState.CallState.CallAlerting, ringing.getCallStatus());
        assertFalse(ringing.isCallOutbound());
        // Calling party and reference are read as properties of the call's own category.
        assertEquals("\"Carol\" <sip:5554440000@sip.example>",
                api.getPropertyString(ringing.getAPICategory().category(), APIProperty.CALL_CALLING_PARTY.property()));
        assertEquals("5551230000@sip.example",
                api.getPropertyString(ringing.getAPICategory().category(), APIProperty.CALL_REFERENCE.property()));

        api.acceptCall(call, media);
        // The outgoing text channel must be open before tones and text are exchanged.
        waitFor(e -> e.startsWith("TextOutChannelOpen " + call));
        farEnd.farEndSendsDtmf(call, '5');
        farEnd.farEndTypes(call, "hello");
        waitFor(e -> e.startsWith("TextinDataAvail " + call));
        assertEquals("hello", api.readText(call));
        api.sendDTMF("12#");
        // DTMF the app sends is read back on the far end for this call.
        assertEquals("12#", farEnd.dtmfReceivedByFarEnd(call));

        farEnd.farEndHangsUp(call);
        waitFor(e -> e.startsWith("CallDisconnected " + call));
        assertEquals(List.of(
                "CallRinging " + call + " " + media,
                "CallConnected " + call + " " + media,
                "CallDisconnected " + call + " 200"), eventsFor(call));
        // The tone event carries the key as its character code, (int) '5'.
        assertTrue(events.contains("Dtmftone " + call + " " + (int) '5'));
        assertEquals(API.SDKCallState.CallState.CallDisconnected, api.getCallState(call).getCallStatus());
        // The call still counts as having been connected after it has ended.
        assertTrue(api.getCallState(call).wasConnected());
    }
}
