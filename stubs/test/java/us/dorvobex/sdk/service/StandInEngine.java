/*
 * Stand-in for the native SIP/video engine (libSIPMod/libXyclops/libUtilZip behind JAPI's native
 * methods), which cannot be had here. It runs under Robolectric through ShadowJAPI. It keeps the
 * engine's properties, SIP registrations and calls in tables, hands out call handles, and reports
 * every change back through JAPI's own event entry point (dispatchAPIEvent) from its event thread,
 * as the native engine does; it calls up into JAPI's service APIs where the engine does (emergency
 * location reporting, when the app turns sending the location on or off). The far end of calls (a
 * remote party, a registrar) is played by the methods under "Far end": incoming calls, answering,
 * hang-up, DTMF and text from the other side.
 */
package us.dorvobex.sdk.service;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.robolectric.util.ReflectionHelpers;

import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIProperty;
import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.CallType;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.api.SIPResult;
import us.dorvobex.sdk.receiver.event.SDKAPIEvent.Event;
import us.dorvobex.sdk.util.SIPURI;

public final class StandInEngine {

    static final String VERSION = "5.0-standin";

    private static volatile StandInEngine sCurrent = null;

    /** The engine of the running JAPI, or null while none is initialised. */
    public static StandInEngine get() {
        return sCurrent;
    }

    private enum CallPhase { Idle, Dialling, Ringing, Alerting, Connected }

    private static final class CallSlot {
        CallPhase phase = CallPhase.Idle;
        int callType;
        int registration = -1;
        boolean outbound;
        boolean onHold;
        String transferredTo;                              // the target of a transfer (REFER) of this call
        String dialParams = "";                            // the parameters an outgoing call was made with
        long connectedAt;
        final List<Integer> channels = new ArrayList<>();  // open channel events, by "open" event value
        final StringBuilder textIn = new StringBuilder();
        final List<String[]> messagesIn = new ArrayList<>();
        // What the far end received from us
        final StringBuilder dtmfOut = new StringBuilder();
        final StringBuilder textOut = new StringBuilder();
        final List<String> messagesOut = new ArrayList<>();
    }

    private static final class Registration {
        boolean registered;
        int requests;       // REGISTER transactions sent, so stale answers are dropped
    }

    private static final Set<APIProperty> READ_ONLY = new HashSet<>();
    static {
        for (APIProperty p : APIProperty.values()) {
            if (p.name().startsWith("VERSION_") || p.name().startsWith("PHONE_CPU_")) READ_ONLY.add(p);
        }
        READ_ONLY.add(APIProperty.PHONE_VERSION);
        READ_ONLY.add(APIProperty.PHONE_VIDEOINPUTS);
        READ_ONLY.add(APIProperty.PHONE_AUDIOINPUTS);
        READ_ONLY.add(APIProperty.PHONE_AUDIOOUTPUTS);
        READ_ONLY.add(APIProperty.CALL_ACTUAL_BANDWIDTH);
        READ_ONLY.add(APIProperty.CALL_CALLING_PARTY);
        READ_ONLY.add(APIProperty.CALL_REFERENCE);
        READ_ONLY.add(APIProperty.CALL_DIALOG_ID);
        READ_ONLY.add(APIProperty.CALL_MEDIA_IS_ENCRYPTED);
    }

    /** Delay of the far end between ringing and answering an outgoing call. */
    private volatile long mAnswerDelayMs = 50;
    /**
     * The registrar's answer comes after this fixed wait, while a real SIP REGISTER takes as long
     * as the network and the registrar take to answer.
     */
    private static final long REGISTRAR_ROUND_TRIP_MS = 200;
    /** SIP answer of the target of our transfers; 200 when it takes the call. */
    private volatile int mTransferAnswer = SIPResult.SIP_200_OK.value();

    private final Map<Long, Object> mProperties = new HashMap<>();
    private final Registration[] mRegistrations = new Registration[APICategory.MAX_SIP_REGS];
    private final CallSlot[] mCalls = new CallSlot[APICategory.MAX_CALLs];
    private final ExecutorService mEvents = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "SIPMod-events");
        thread.setDaemon(true);
        return thread;
    });
    private final Method mDispatch;
    private final Object mOwner;
    private int mNextChannel = 1;
    private int mCallsIn = 0;
    private int mCallsOut = 0;
    private int mPowerMode = 0;
    private final List<String> mTonesSent = new ArrayList<>();
    private final Map<Integer, List<String>> mOverlays = new HashMap<>();

    /**
     * @param owner the JAPI this engine serves; events are dispatched holding its lock, so none
     *              lands while one of its synchronized calls (e.g. makeCall) is still running.
     */
    StandInEngine(Object owner) {
        mOwner = owner;
        for (int i = 0; i < mRegistrations.length; i++) mRegistrations[i] = new Registration();
        for (int i = 0; i < mCalls.length; i++) mCalls[i] = new CallSlot();
        try {
            mDispatch = JAPI.class.getDeclaredMethod("dispatchAPIEvent", int.class, int.class, int.class);
            mDispatch.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        put(APICategory.PHONE.category(), APIProperty.PHONE_VERSION.property(), VERSION);
        put(APICategory.PHONE.category(), APIProperty.PHONE_CPU_COUNT.property(), Runtime.getRuntime().availableProcessors());
        for (APICategory call = APICategory.CALL_1; call.category() <= APICategory.CALL_LAST.category(); call = APICategory.find(call.category() + 1)) {
            put(call.category(), APIProperty.CALL_PROTOCOL.property(), APIValue.CALL_PROTOCOL.SIP.value());
        }
    }

    void start() {
        sCurrent = this;
    }

    void stop() {
        if (sCurrent == this) sCurrent = null;
        mEvents.shutdown();
        try {
            mEvents.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ------------------------------------------------------------------------------ events

    private void post(Event event, int param1, int param2) {
        if (mEvents.isShutdown()) return;
        mEvents.execute(() -> {
            try {
                synchronized (mOwner) {
                    mDispatch.invoke(null, event.value(), param1, param2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    void run(Runnable action) {
        if (!mEvents.isShutdown()) mEvents.execute(action);
    }

    // -------------------------------------------------------------------------- properties

    private static long key(int function, int property) {
        return ((long) function << 32) | (property & 0xffffffffL);
    }

    private static APIProperty check(int function, int property) throws APIException {
        // Audio devices have a category each, numbered on from AUDIO_IN_1 (inputs, then outputs).
        final APICategory category = APICategory.find(Math.min(function, APICategory.AUDIO_IN_1.category()));
        final APIProperty p = APIProperty.find(property);
        if (category == null || p == null || property < category.propertyBase() || property >= category.propertyBase() + 0x100) {
            throw new APIException(SDKResult.HAPIRET_BADPARAM);
        }
        return p;
    }

    private synchronized void put(int function, int property, Object value) {
        mProperties.put(key(function, property), value);
    }

    synchronized int getInt(int function, int property) throws APIException {
        check(function, property);
        final Object value = mProperties.get(key(function, property));
        if (value instanceof String) throw new APIException(SDKResult.HAPIRET_BADTYPE);
        return (value == null) ? 0 : (Integer) value;
    }

    synchronized String getString(int function, int property) throws APIException {
        check(function, property);
        final Object value = mProperties.get(key(function, property));
        if (value instanceof Integer) throw new APIException(SDKResult.HAPIRET_BADTYPE);
        return (value == null) ? "" : (String) value;
    }

    boolean isReadOnly(int function, int property) throws APIException {
        return READ_ONLY.contains(check(function, property));
    }

    void setInt(int function, int property, int value) throws APIException {
        final APIProperty p = check(function, property);
        if (READ_ONLY.contains(p)) throw new APIException(SDKResult.HAPIRET_READONLY);
        synchronized (this) {
            if (mProperties.get(key(function, property)) instanceof String) throw new APIException(SDKResult.HAPIRET_BADTYPE);
            put(function, property, value);
        }
        onRegistrationPropertyChanged(function, p, value != 0);
        if (p == APIProperty.PHONE_SEND_EMERGENCY_LOCATION) run(() -> emergencyLocationReporting(value != 0));
    }

    void setString(int function, int property, String value) throws APIException {
        final APIProperty p = check(function, property);
        if (READ_ONLY.contains(p)) throw new APIException(SDKResult.HAPIRET_READONLY);
        synchronized (this) {
            if (mProperties.get(key(function, property)) instanceof Integer) throw new APIException(SDKResult.HAPIRET_BADTYPE);
            put(function, property, value == null ? "" : value);
        }
        onRegistrationPropertyChanged(function, p, value != null && !value.isEmpty());
    }

    // ------------------------------------------------------------------------ registrations

    /**
     * Writing the expiry (re)registers the slot when it has a user name and registrar, and
     * unregisters it when the expiry is 0; clearing the user name or registrar unregisters it; a
     * new transport re-registers a registered slot.
     */
    private void onRegistrationPropertyChanged(int function, APIProperty p, boolean set) throws APIException {
        final int index = function - APICategory.SIP_REG_1.category();
        if (index < 0 || index >= mRegistrations.length) return;
        final String user = getString(function, APIProperty.SIPREG_REGISTRAR_USERNAME.property());
        final String registrar = getString(function, APIProperty.SIPREG_REGISTRAR_ADDRESS.property());
        final boolean registered;
        synchronized (this) {
            registered = mRegistrations[index].registered;
        }
        if (p == APIProperty.SIPREG_REGISTRAR_EXPIRY) {
            if (set && !user.isEmpty() && !registrar.isEmpty()) {
                register(index);
            } else if (!set && registered) {
                unregister(index);
            }
        } else if ((p == APIProperty.SIPREG_REGISTRAR_USERNAME || p == APIProperty.SIPREG_REGISTRAR_ADDRESS) && !set && registered) {
            unregister(index);
        } else if (p == APIProperty.SIPREG_SIGNAL_TRANSPORT && registered) {
            register(index);
        }
    }

    private void register(int index) throws APIException {
        final int function = APICategory.SIP_REG_1.category() + index;
        final String registrar = getString(function, APIProperty.SIPREG_REGISTRAR_ADDRESS.property());
        final String password = getString(function, APIProperty.SIPREG_REGISTRAR_PASS.property());
        final boolean secure = getInt(function, APIProperty.SIPREG_SIGNAL_TRANSPORT.property()) == APIValue.SIP_SIGNAL_TRANSPORT.SIPOverTLS.value();
        final int request;
        synchronized (this) {
            request = ++mRegistrations[index].requests;
        }
        post(Event.RegistrationProgress, SIPResult.SIP_100_Trying.value(), index);
        run(() -> {
            try {
                Thread.sleep(REGISTRAR_ROUND_TRIP_MS);                       // the REGISTER's answer
            } catch (InterruptedException e) {
                return;
            }
            synchronized (StandInEngine.this) {
                if (mRegistrations[index].requests != request) return;      // superseded
            }
            final Event outcome;
            int result = SIPResult.SIP_200_OK.value();
            // No registrar is contacted here. Any address that parses as a SIP URI with a host
            // counts as a registrar that answers, whereas a real SIP registration succeeds only if
            // that registrar replies.
            if (!isValidRegistrar(registrar)) {
                outcome = Event.RegistrationNotFound;
            } else if (password.isEmpty()) {
                outcome = Event.RegistrationRegisterFail;
                result = SIPResult.SIP_401_Unauthorized.value();
            } else {
                outcome = secure ? Event.RegistrationRegisteredSecure : Event.RegistrationRegisteredOk;
            }
            synchronized (StandInEngine.this) {
                mRegistrations[index].registered = (result == SIPResult.SIP_200_OK.value() && outcome != Event.RegistrationNotFound);
            }
            post(outcome, result, index);
        });
    }

    private void unregister(int index) {
        synchronized (this) {
            mRegistrations[index].registered = false;
            mRegistrations[index].requests++;
        }
        post(Event.RegistrationUnregistered, SIPResult.SIP_200_OK.value(), index);
    }

    /** A registrar written as a SIP URI, or as host[:port] as the app writes it. */
    private static boolean isValidRegistrar(String registrar) {
        try {
            final String host = new SIPURI(registrar.matches("(?i)(sips?|tel):.*") ? registrar : "sip:" + registrar).getHost();
            return host != null && !host.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /** @return the registered slot whose user@registrar (or registrar) matches name, else the first registered slot, else -1 */
    private synchronized int registrationFor(String name) throws APIException {
        int first = -1;
        for (int i = 0; i < mRegistrations.length; i++) {
            if (!mRegistrations[i].registered) continue;
            if (first < 0) first = i;
            final int function = APICategory.SIP_REG_1.category() + i;
            final String user = getString(function, APIProperty.SIPREG_REGISTRAR_USERNAME.property());
            final String registrar = getString(function, APIProperty.SIPREG_REGISTRAR_ADDRESS.property());
            if (name != null && (name.equalsIgnoreCase(user + "@" + registrar) || name.equalsIgnoreCase(registrar) || name.equalsIgnoreCase(user))) {
                return i;
            }
        }
        return first;
    }

    private String referenceOf(int registration) throws APIException {
        final int function = APICategory.SIP_REG_1.category() + registration;
        final String user = getString(function, APIProperty.SIPREG_REGISTRAR_USERNAME.property());
        String registrar = getString(function, APIProperty.SIPREG_REGISTRAR_ADDRESS.property());
        try {
            registrar = new SIPURI(registrar.matches("(?i)(sips?|tel):.*") ? registrar : "sip:" + registrar).getHost();
        } catch (Exception ignored) {
            // keep the address as written
        }
        return user + "@" + registrar;
    }

    // -------------------------------------------------------------------------------- calls

    private static int handleOf(int slot) {
        return slot + 1;
    }

    private CallSlot call(int handle) throws APIException {
        final int slot = handle - 1;
        if (slot < 0 || slot >= mCalls.length || mCalls[slot].phase == CallPhase.Idle) {
            throw new APIException(SDKResult.HAPIRET_UNKNOWN_CALL_OR_CHANNEL);
        }
        return mCalls[slot];
    }

    private int allocate(int callType, int registration, boolean outbound) throws APIException {
        for (int slot = 0; slot < mCalls.length; slot++) {
            final int function = APICategory.CALL_1.category() + slot;
            if (mCalls[slot].phase == CallPhase.Idle && getInt(function, APIProperty.CALL_PROTOCOL.property()) != APIValue.CALL_PROTOCOL.None.value()) {
                final CallSlot c = new CallSlot();
                c.callType = callType;
                c.registration = registration;
                c.outbound = outbound;
                c.phase = outbound ? CallPhase.Dialling : CallPhase.Alerting;
                mCalls[slot] = c;
                put(function, APIProperty.CALL_REFERENCE.property(), referenceOf(registration));
                put(function, APIProperty.CALL_DIALOG_ID.property(), UUID.randomUUID().toString());
                return handleOf(slot);
            }
        }
        throw new APIException(SDKResult.HAPIRET_TOO_MANY_CALLS);
    }

    synchronized int makeCall(String number, String name, int callType, String params) throws APIException {
        final int handle = makeCall(number, name, callType);
        mCalls[handle - 1].dialParams = params;
        return handle;
    }

    synchronized int makeCall(String number, String name, int callType) throws APIException {
        if (number == null || number.trim().isEmpty()) throw new APIException(SDKResult.HAPIRET_MALFORMED_NUMBER);
        final int registration = registrationFor(name);
        if (registration < 0) throw new APIException(SDKResult.HAPIRET_REQUIRE_REGISTRAR);
        final int handle = allocate(callType, registration, true);
        // The remote party as a SIP URI with the host of the account's registrar, as a SIP engine reports it.
        final String reference = referenceOf(registration);
        final String host = number.contains("@") ? "" : "@" + reference.substring(reference.indexOf('@') + 1);
        put(APICategory.CALL_1.category() + handle - 1, APIProperty.CALL_CALLING_PARTY.property(), "<sip:" + number + host + ">");
        final int media = (callType & CallType.MEDIA_MASK) == 0 ? CallType.MEDIA_AUDIO | CallType.MEDIA_VIDEO : callType;
        post(Event.CallProceeding, handle, SIPResult.SIP_100_Trying.value());
        post(Event.CallProceeding, handle, SIPResult.SIP_180_Ringing.value());
        run(() -> {
            synchronized (StandInEngine.this) {
                final CallSlot c = mCalls[handle - 1];
                if (c.phase == CallPhase.Dialling) c.phase = CallPhase.Ringing;
            }
        });
        run(() -> {
            try {
                Thread.sleep(mAnswerDelayMs);
            } catch (InterruptedException e) {
                return;
            }
            farEndAnswers(handle, media);
        });
        return handle;
    }

    synchronized void acceptCall(int handle, int callType) throws APIException {
        final CallSlot c = call(handle);
        if (c.outbound || c.phase != CallPhase.Alerting) throw new APIException(SDKResult.HAPIRET_ACTION_WOULD_HAVE_NO_EFFECT);
        connect(handle, c, (callType & CallType.MEDIA_MASK) == 0 ? c.callType : (c.callType & callType));
    }

    /** Must hold the lock. */
    private void connect(int handle, CallSlot c, int media) {
        c.phase = CallPhase.Connected;
        c.callType = media;
        c.connectedAt = System.currentTimeMillis();
        if (c.outbound) mCallsOut++; else mCallsIn++;
        // The far end is a station: it can hold and take transfers.
        put(APICategory.CALL_1.category() + handle - 1, APIProperty.CALL_FACILITIES.property(),
                APIValue.CALL_FACILITIES.Hold | APIValue.CALL_FACILITIES.Transfer);
        post(Event.CallConnected, handle, media);
        if ((media & CallType.MEDIA_AUDIO) != 0) {
            open(handle, c, Event.AudioInChannelOpen);
            open(handle, c, Event.AudioOutChannelOpen);
        }
        if ((media & CallType.MEDIA_VIDEO) != 0) {
            open(handle, c, Event.VideoInChannelOpen);
            open(handle, c, Event.VideoOutChannelOpen);
        }
        if ((media & CallType.MEDIA_TEXT) != 0) {
            open(handle, c, Event.TextInChannelOpen);
            open(handle, c, Event.TextOutChannelOpen);
        }
    }

    private void open(int handle, CallSlot c, Event openEvent) {
        final int channel = mNextChannel++;
        c.channels.add(openEvent.value());
        c.channels.add(channel);
        post(openEvent, handle, channel);
    }

    /** Must hold the lock. Closes the channels and reports the disconnect with reason. */
    private void disconnect(int handle, CallSlot c, int reason) {
        for (int i = 0; i < c.channels.size(); i += 2) {
            // Each "close" event directly follows its "open" event.
            post(Event.find(c.channels.get(i) + 1), handle, c.channels.get(i + 1));
        }
        c.channels.clear();
        c.phase = CallPhase.Idle;
        post(Event.CallDisconnected, handle, reason);
    }

    synchronized void endCall(int handle) throws APIException {
        disconnect(handle, call(handle), SIPResult.SIP_200_OK.value());
    }

    synchronized void rejectCall(int handle, int reason) throws APIException {
        final CallSlot c = call(handle);
        if (c.outbound) throw new APIException(SDKResult.HAPIRET_ACTION_WOULD_HAVE_NO_EFFECT);
        disconnect(handle, c, reason);
    }

    synchronized void holdCall(int handle, boolean hold) throws APIException {
        final CallSlot c = call(handle);
        if (c.phase != CallPhase.Connected) throw new APIException(SDKResult.HAPIRET_ACTION_WOULD_HAVE_NO_EFFECT);
        c.onHold = hold;
        post(Event.CallOnHoldStatus, handle, hold ? 1 : 0);
    }

    /**
     * A blind transfer (REFER) of our call: the far end accepts it at once and reports the final
     * outcome when the target answers. Ending the transferred call is left to us, as on the engine.
     */
    synchronized void transferCall(int handle, String number) throws APIException {
        final CallSlot c = call(handle);
        if (c.phase != CallPhase.Connected) throw new APIException(SDKResult.HAPIRET_ACTION_WOULD_HAVE_NO_EFFECT);
        if (number == null || number.trim().isEmpty()) throw new APIException(SDKResult.HAPIRET_MALFORMED_NUMBER);
        c.transferredTo = number;
        post(Event.TransferStatus, handle, SIPResult.SIP_202_Accepted.value());
        run(() -> {
            try {
                Thread.sleep(mAnswerDelayMs);                               // the target answers
            } catch (InterruptedException e) {
                return;
            }
            // The stub reports the set answer without any call to the target. With SIP, the
            // outcome of a REFER comes from the far end's attempt to reach that target.
            post(Event.TransferStatusFinal, handle, mTransferAnswer);
        });
    }

    /** DTMF goes to every connected call, as the engine sends digits in-band on the active calls. */
    synchronized void sendDTMF(String digits) throws APIException {
        if (digits == null || !digits.matches("[0-9*#A-Da-d]+")) throw new APIException(SDKResult.HAPIRET_BADPARAM);
        boolean sent = false;
        for (CallSlot c : mCalls) {
            if (c.phase == CallPhase.Connected) {
                c.dtmfOut.append(digits);
                sent = true;
            }
        }
        if (!sent) throw new APIException(SDKResult.HAPIRET_NOT_AVAILABLE);
    }

    /** A tone is played towards a destination; the engine keeps the ones it played. */
    synchronized void sendTone(String destination, int toneType) throws APIException {
        if (destination == null) throw new APIException(SDKResult.HAPIRET_BADPARAM);
        mTonesSent.add(destination + ":" + toneType);
    }

    synchronized void powerModeNotify(int mode) {
        mPowerMode = mode;
    }

    synchronized int getPowerMode() {
        return mPowerMode;
    }

    /**
     * Overlay drawing on a call's video: the engine keeps the drawing list of each call; a null
     * operation clears it.
     */
    synchronized void overlay(int handle, String operation) throws APIException {
        final CallSlot c = call(handle);
        if ((c.callType & CallType.MEDIA_VIDEO) == 0) throw new APIException(SDKResult.HAPIRET_NOT_AVAILABLE);
        final List<String> drawing = mOverlays.computeIfAbsent(handle, h -> new ArrayList<>());
        if (operation == null) {
            drawing.clear();
        } else {
            drawing.add(operation);
        }
    }

    synchronized List<String> overlayOf(int handle) {
        return new ArrayList<>(mOverlays.getOrDefault(handle, new ArrayList<>()));
    }

    /** {numCallsIn, numCallsOut, duration in s, outgoing (1/0), media call type} of a call. */
    synchronized int[] statisticsOf(int handle) throws APIException {
        final CallSlot c = call(handle);
        final int duration = (c.phase == CallPhase.Connected) ? (int) ((System.currentTimeMillis() - c.connectedAt) / 1000) : 0;
        return new int[]{mCallsIn, mCallsOut, duration, c.outbound ? 1 : 0, c.phase == CallPhase.Connected ? c.callType : 0};
    }

    /** Properties with a range: {minimum, maximum, steps}. */
    int[] rangeOf(int function, int property) throws APIException {
        final APIProperty p = check(function, property);
        if (p == APIProperty.AUDIO_CALL_VOLUME || p == APIProperty.AUDIO_GAIN) {
            return new int[]{0, 100, 101};
        }
        throw new APIException(SDKResult.HAPIRET_NOT_SUPPORTED);
    }

    synchronized void writeText(int handle, String text) throws APIException {
        final CallSlot c = call(handle);
        if (!c.channels.contains(Event.TextOutChannelOpen.value())) throw new APIException(SDKResult.HAPIRET_UNKNOWN_CALL_OR_CHANNEL);
        c.textOut.append(text);
    }

    /** Fills buffer with the text received so far (UTF-8, as much as fits) and returns its length. */
    synchronized int readText(int handle, byte[] buffer) throws APIException {
        final CallSlot c = call(handle);
        final byte[] text = c.textIn.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int length = Math.min(text.length, buffer.length);
        // Only whole characters are handed out.
        while (length < text.length && length > 0 && (text[length] & 0xC0) == 0x80) length--;
        System.arraycopy(text, 0, buffer, 0, length);
        c.textIn.delete(0, new String(text, 0, length, java.nio.charset.StandardCharsets.UTF_8).length());
        return length;
    }

    synchronized void sendTextMessage(int handle, String message, String params) throws APIException {
        final CallSlot c = call(handle);
        if (c.phase != CallPhase.Connected) throw new APIException(SDKResult.HAPIRET_NOT_AVAILABLE);
        c.messagesOut.add(params == null || params.isEmpty() ? message : message + "\n" + params);
    }

    /** Copies the oldest received message and its parameters, NUL-terminated, into the buffers. */
    synchronized void readTextMessage(int handle, byte[] message, byte[] params) throws APIException {
        final CallSlot c = call(handle);
        if (c.messagesIn.isEmpty()) throw new APIException(SDKResult.HAPIRET_NOT_AVAILABLE);
        final String[] m = c.messagesIn.remove(0);
        copyCString(m[0], message);
        copyCString(m[1], params);
    }

    private static void copyCString(String value, byte[] buffer) {
        final byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        final int length = Math.min(bytes.length, buffer.length - 1);
        System.arraycopy(bytes, 0, buffer, 0, length);
        buffer[length] = 0;
    }

    synchronized void setTextChat(int handle, boolean on) throws APIException {
        final CallSlot c = call(handle);
        if (c.phase != CallPhase.Connected) throw new APIException(SDKResult.HAPIRET_NOT_AVAILABLE);
        final boolean open = c.channels.contains(Event.TextInChannelOpen.value());
        if (on && !open) {
            open(handle, c, Event.TextInChannelOpen);
            open(handle, c, Event.TextOutChannelOpen);
        } else if (!on && open) {
            for (int i = c.channels.size() - 2; i >= 0; i -= 2) {
                final int openEvent = c.channels.get(i);
                if (openEvent == Event.TextInChannelOpen.value() || openEvent == Event.TextOutChannelOpen.value()) {
                    post(Event.find(openEvent + 1), handle, c.channels.get(i + 1));
                    c.channels.remove(i + 1);
                    c.channels.remove(i);
                }
            }
        }
    }

    /** A device-side change the engine reports: a property of a category changed. */
    void propertyChanged(APICategory category, APIProperty property) {
        post(Event.PropertyChanged, category.category(), property.property());
    }

    /** A device-side change the engine reports: the set of devices behind a category changed. */
    void categoryChanged(APICategory category) {
        post(Event.CategoryChanged, category.category(), 0);
    }

    // ------------------------------------------------------------------ emergency location

    private EmergencyLocationAPI.GeoLocation mEmergencyLocation = null;

    /**
     * The engine's up-call when the app turns sending the location with emergency calls on or off:
     * it starts or stops the location reporting of the EmergencyLocationAPI registered with JAPI.
     */
    private void emergencyLocationReporting(boolean on) {
        final EmergencyLocationAPI api = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(mOwner, "mServices"),
                "getServiceAPI", ReflectionHelpers.ClassParameter.from(Class.class, EmergencyLocationAPI.class));
        if (api != null && on) api.startLocationReporting();
        else if (api != null) api.stopLocationReporting();
    }

    /** A location the reporting service handed down, kept to go with emergency calls. */
    synchronized void emergencyLocationReported(EmergencyLocationAPI.GeoLocation location) {
        mEmergencyLocation = location;
    }

    /** @return {latitude, longitude} of the latest location reported, or null */
    public synchronized double[] emergencyLocation() {
        return mEmergencyLocation == null ? null : new double[]{mEmergencyLocation.mLatitude, mEmergencyLocation.mLongitude};
    }

    // ------------------------------------------------------------------------ audio devices

    private final List<Object[]> mAudioInputs = new ArrayList<>();
    private final List<Object[]> mAudioOutputs = new ArrayList<>();

    /**
     * The audio driver's devices of one direction, each {name, unique id, capabilities, status}:
     * the engine counts them under PHONE and gives each a category from AUDIO_IN_1 on, the inputs
     * first, then the outputs.
     */
    synchronized void audioDevicesChanged(boolean rendering, List<Object[]> devices) {
        final List<Object[]> list = rendering ? mAudioOutputs : mAudioInputs;
        list.clear();
        list.addAll(devices);
        put(APICategory.PHONE.category(), APIProperty.PHONE_AUDIOINPUTS.property(), mAudioInputs.size());
        put(APICategory.PHONE.category(), APIProperty.PHONE_AUDIOOUTPUTS.property(), mAudioOutputs.size());
        final List<Object[]> all = new ArrayList<>(mAudioInputs);
        all.addAll(mAudioOutputs);
        for (int i = 0; i < all.size(); i++) {
            final int category = APICategory.AUDIO_IN_1.category() + i;
            put(category, APIProperty.AUDIODEVICE_NAME.property(), all.get(i)[0]);
            put(category, APIProperty.AUDIODEVICE_UNIQUEID.property(), all.get(i)[1]);
            put(category, APIProperty.AUDIODEVICE_CAPABILITIES.property(), all.get(i)[2]);
            put(category, APIProperty.AUDIODEVICE_STATUS.property(), all.get(i)[3]);
        }
    }

    /** The status (an AUDIODEVICE_STATUS value) of the audio device at index of one direction changed. */
    synchronized void audioDeviceStatusChanged(boolean rendering, int index, int status) {
        final List<Object[]> list = rendering ? mAudioOutputs : mAudioInputs;
        if (index < 0 || index >= list.size()) return;
        list.get(index)[3] = status;
        final int category = APICategory.AUDIO_IN_1.category() + (rendering ? mAudioInputs.size() : 0) + index;
        put(category, APIProperty.AUDIODEVICE_STATUS.property(), status);
    }

    // ------------------------------------------------------------------------------ far end

    /** Sets how long the far end of an outgoing call rings before it answers. */
    public void setAnswerDelay(long milliseconds) {
        mAnswerDelayMs = milliseconds;
    }

    /** Sets the SIP answer the target of our transfers gives, e.g. 486 when it is busy. */
    public void setTransferAnswer(int sipResult) {
        mTransferAnswer = sipResult;
    }

    /** The far end answers a ringing outgoing call with the given media. */
    public synchronized void farEndAnswers(int handle, int media) {
        final CallSlot c = mCalls[handle - 1];
        if (c.outbound && (c.phase == CallPhase.Ringing || c.phase == CallPhase.Dialling)) {
            connect(handle, c, media);
        }
    }

    /**
     * A remote party calls the registered account named to (user name, or null for the first
     * registered account).
     *
     * @return the handle of the alerting call
     */
    public synchronized int incomingCall(String to, String fromContact, int callType) throws APIException {
        final int registration = registrationFor(to);
        if (registration < 0) throw new APIException(SDKResult.HAPIRET_REQUIRE_REGISTRAR);
        final int handle = allocate(callType, registration, false);
        put(APICategory.CALL_1.category() + handle - 1, APIProperty.CALL_CALLING_PARTY.property(), fromContact);
        post(Event.CallRinging, handle, callType);
        return handle;
    }

    /** The remote party hangs up. */
    public synchronized void farEndHangsUp(int handle) throws APIException {
        disconnect(handle, call(handle), SIPResult.SIP_200_OK.value());
    }

    /** The remote party presses a key. */
    public synchronized void farEndSendsDtmf(int handle, char digit) throws APIException {
        if (call(handle).phase != CallPhase.Connected) throw new APIException(SDKResult.HAPIRET_NOT_AVAILABLE);
        post(Event.Dtmftone, handle, digit);
    }

    /** The remote party types real-time text (T.140). */
    public synchronized void farEndTypes(int handle, String text) throws APIException {
        final CallSlot c = call(handle);
        if (!c.channels.contains(Event.TextInChannelOpen.value())) throw new APIException(SDKResult.HAPIRET_UNKNOWN_CALL_OR_CHANNEL);
        c.textIn.append(text);
        post(Event.TextinDataAvail, handle, text.length());
    }

    /** The remote party sends a SIP MESSAGE within the call. */
    public synchronized void farEndSendsMessage(int handle, String message, String params) throws APIException {
        final CallSlot c = call(handle);
        c.messagesIn.add(new String[]{message, params == null ? "" : params});
        post(Event.NewTextMessage, handle, 0);
    }

    /** @return the parameters the outgoing call was made with (as the app's reservation header) */
    public synchronized String dialParamsOf(int handle) {
        return mCalls[handle - 1].dialParams;
    }

    /** @return the number the far end of the call was asked to transfer it to, or null */
    public synchronized String transferTargetOf(int handle) {
        return mCalls[handle - 1].transferredTo;
    }

    /** @return the DTMF digits the far end of the call received */
    public synchronized String dtmfReceivedByFarEnd(int handle) {
        return mCalls[handle - 1].dtmfOut.toString();
    }

    /** @return the real-time text the far end of the call received */
    public synchronized String textReceivedByFarEnd(int handle) {
        return mCalls[handle - 1].textOut.toString();
    }

    /** @return the SIP messages the far end of the call received */
    public synchronized List<String> messagesReceivedByFarEnd(int handle) {
        return new ArrayList<>(mCalls[handle - 1].messagesOut);
    }
}
