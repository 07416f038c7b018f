/*
 * Holds the state of one call: its handle, call state, call type, progress and disconnect codes,
 * hold flag, direction, and the media channels attached to it. The package-private mutators are
 * synchronized and return this, so updates can be chained. updateState runs onStateChangeResets,
 * which sets or clears the derived flags for the new state. The progress, disconnect-reason and
 * dialled-number setters keep their argument only when the current state matches, so updateState
 * has to come first. The copy constructor builds its own channel list, so later channel changes on
 * the original do not show in the copy.
 */
package us.dorvobex.sdk.service;

import android.content.res.Resources;

import java.util.Enumeration;
import java.util.Vector;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.CallType;
import us.dorvobex.sdk.api.SIPResult;

class SDKCallStateImpl implements API.SDKCallState {

    /**
     * An immutable triple of channel type, direction and handle. equals is not overridden, so
     * addChannel and removeChannel compare the three fields one by one instead of relying on
     * Vector lookups.
     */
    static class Channel {

        final API.SDKCallState.ChannelType mType;
        final API.SDKCallState.Direction mDirection;
        final int mHandle;

        Channel(
                final API.SDKCallState.ChannelType t,
                final API.SDKCallState.Direction d,
                final int h) {
            this.mType = t;
            this.mDirection = d;
            this.mHandle = h;
        }

        public Channel(final Channel copy) {
            this.mType = copy.mType;
            this.mDirection = copy.mDirection;
            this.mHandle = copy.mHandle;
        }

        @Override
        public String toString() {
            return mType + "." + mDirection + ".[" + mHandle + "]";
        }
    }

    /**
     * Handles are 1-based. handle2Index turns handle 1 into index 0 when the API category is
     * worked out.
     */
    private final int mCallHandle;
    private CallState mCallState;
    private int mCallType;
    private String mDialledNumber = "";
    private int mCallProceedingStatus = 0;
    private int mCallDisconnectedReason = 0;
    private boolean mbOnHold = false;
    private boolean mbOutboundCall = true;
    private boolean mbWasConnected = false;
    private final Vector<Channel> mChannels = new Vector<>();

    SDKCallStateImpl(final int handle, final CallState state) {
        this(handle, state, 0);
    }

    SDKCallStateImpl(final int handle, final CallState state, final int callType) {
        // A call created in CallAlerting counts as inbound, and any other starting state counts as
        // outbound. The constructor does not run onStateChangeResets, so mbWasConnected stays
        // false even for a call created already in CallConnected.
        this.mbOutboundCall = (state != CallState.CallAlerting);
        this.mCallHandle = handle;
        this.mCallState = state;
        this.mCallType = callType;
    }

    SDKCallStateImpl(final SDKCallStateImpl other) {
        this.mCallHandle = other.mCallHandle;
        this.mCallState = other.mCallState;
        this.mCallType = other.mCallType;
        this.mbOnHold = other.mbOnHold;
        this.mCallProceedingStatus = other.mCallProceedingStatus;
        this.mDialledNumber = other.mDialledNumber;
        this.mCallDisconnectedReason = other.mCallDisconnectedReason;
        this.mbOutboundCall = other.mbOutboundCall;
        this.mbWasConnected = other.mbWasConnected;
        // Each channel is re-created, so the two objects never share a Vector.
        for (final Enumeration<Channel> elements = other.mChannels.elements(); elements.hasMoreElements(); ) {
            this.mChannels.add(new Channel(elements.nextElement()));
        }
    }

    @Override
    public APICategory getAPICategory() {
        // The call handle is turned into an offset from CALL_1. Handle 1 maps to CALL_1's value
        // plus 0, and handle 3 maps to CALL_1's value plus 2.
        return APICategory.find(APICategory.CALL_1.category() + handle2Index(mCallHandle));
    }

    @Override
    public int getCallHandle() {
        return this.mCallHandle;
    }

    @Override
    public CallState getCallStatus() {
        return this.mCallState;
    }

    @Override
    public int getCallType() {
        return this.mCallType;
    }

    @Override
    public int getCallProgress() {
        // The stored code is masked by the state. A connected call always reports the 200 OK
        // value, a proceeding call reports the last code from updateCallProgress, and every other
        // state reports 0.
        if (this.mCallState == CallState.CallConnected) {
            return SIPResult.SIP_200_OK.value();
        } else if (this.mCallState == CallState.CallProceeding) {
            return this.mCallProceedingStatus;
        } else {
            return 0;
        }
    }

    @Override
    public int getCallDisconnectReason() {
        // A reason stored earlier is hidden unless the call is currently disconnected.
        return (this.mCallState == CallState.CallDisconnected) ? this.mCallDisconnectedReason : 0;
    }

    @Override
    public String getDialledNumber() {
        return this.mDialledNumber;
    }

    @Override
    public boolean isCallOutbound() {
        return this.mbOutboundCall;
    }

    @Override
    public boolean wasConnected() {
        return this.mbWasConnected;
    }

    @Override
    public boolean hasChannel(
            final API.SDKCallState.ChannelType type,
            final API.SDKCallState.Direction direction) {
        for (final Enumeration<Channel> elements = mChannels.elements(); elements.hasMoreElements(); ) {
            final Channel channel = elements.nextElement();
            if (type == channel.mType) {
                // Direction.Any matches a channel of the requested type whatever its direction.
                // The first match in insertion order decides the result.
                if ((direction == API.SDKCallState.Direction.Any) || (channel.mDirection == direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getChannelHandle(
            final API.SDKCallState.ChannelType type,
            final API.SDKCallState.Direction direction)
            throws Resources.NotFoundException {
        for (final Enumeration<Channel> elements = mChannels.elements(); elements.hasMoreElements(); ) {
            final Channel channel = elements.nextElement();
            if (type == channel.mType) {
                if ((direction == API.SDKCallState.Direction.Any) || (channel.mDirection == direction)) {
                    return channel.mHandle;
                }
            }
        }
        // No channel matched, so this throws rather than returning a sentinel handle. Callers that
        // cannot handle the exception can test hasChannel first.
        throw new Resources.NotFoundException(
                "Channel(" + type + ", " + direction + ") not found in call(" + mCallHandle + ")");
    }

    @Override
    public boolean isOnHold() {
        return this.mbOnHold;
    }

    synchronized SDKCallStateImpl addChannel(final Channel channel) {

        // A channel equal in type, direction and handle to one already held is ignored, so adding
        // the same channel twice leaves a single entry.
        for (final Enumeration<Channel> elements = mChannels.elements(); elements.hasMoreElements(); ) {
            final Channel c = elements.nextElement();
            if ((channel.mType == c.mType) &&
                    (c.mDirection == channel.mDirection) &&
                    (channel.mHandle == c.mHandle)) {
                return this;
            }
        }

        this.mChannels.add(channel);

        return this;
    }

    synchronized SDKCallStateImpl removeChannel(final Channel channel) {
        int index = 0;
        // index is advanced by the loop alongside the enumeration, so it always points at the
        // element just returned.
        for (final Enumeration<Channel> elements = mChannels.elements(); elements.hasMoreElements(); index += 1) {
            final Channel c = elements.nextElement();
            if ((channel.mType == c.mType) &&
                    (c.mDirection == channel.mDirection) &&
                    (channel.mHandle == c.mHandle)) {
                // Only the first matching entry is removed. The break stops the enumeration right
                // after the Vector is modified.
                this.mChannels.remove(index);
                break;
            }
        }
        return this;
    }

    synchronized SDKCallStateImpl removeAllChannels() {
        this.mChannels.clear();
        return this;
    }

    synchronized SDKCallStateImpl setLocalHoldState(final boolean holdState) {
        this.mbOnHold = holdState;
        return this;
    }

    synchronized SDKCallStateImpl updateState(final CallState state) {
        this.mCallState = state;
        this.onStateChangeResets();
        return this;
    }

    /**
     * Same as the single-argument form, but the call type is also replaced.
     */
    synchronized SDKCallStateImpl updateState(final CallState state, final int callType) {
        this.mCallState = state;
        this.mCallType = callType;
        this.onStateChangeResets();
        return this;
    }

    synchronized SDKCallStateImpl updateCallProgress(final int callProgressCode) {
        // The stored code depends on the state at call time. For example, sending code 180 while
        // in CallDialling stores 0, and sending any code while connected stores the 200 OK value.
        if (this.mCallState == CallState.CallProceeding) {
            this.mCallProceedingStatus = callProgressCode;
        } else if (this.mCallState == CallState.CallConnected) {
            this.mCallProceedingStatus = SIPResult.SIP_200_OK.value();
        } else {
            this.mCallProceedingStatus = 0;
        }
        return this;
    }

    synchronized SDKCallStateImpl setDisconnectReason(final int disconnectReason) {
        // A reason given while the call is not yet in CallDisconnected is dropped and stored as 0.
        // Call this after updateState(CallDisconnected).
        this.mCallDisconnectedReason = (this.mCallState == CallState.CallDisconnected) ?
                disconnectReason : 0;
        return this;
    }

    synchronized SDKCallStateImpl setDialledNumber(final String number) {
        // The number is kept only while dialling, and a null number becomes an empty string. In
        // any other state the stored number is cleared.
        this.mDialledNumber = (this.mCallState == CallState.CallDialling) ?
                ((number == null) ? "" : number) : "";
        return this;
    }

    /**
     * Alerting marks the call inbound and never connected. Dialling or proceeding marks it
     * outbound and resets the connected flag. Connected latches mbWasConnected. Disconnected drops
     * all channels, clears hold and the number, but keeps mbWasConnected so it can still be
     * reported. The progress and disconnect codes are not reset here, because their getters mask
     * them by state.
     */
    private void onStateChangeResets() {
        switch (this.mCallState) {
            case CallAlerting:
                this.mbOutboundCall = false;
                this.mbWasConnected = false;
                this.mDialledNumber = "";
                break;

            case CallConnected:
                this.mbWasConnected = true;
                break;

            case CallProceeding:
            case CallDialling:
                this.mbOutboundCall = true;
                this.mbWasConnected = false;
                break;

            case CallDisconnected:
                // This calls a synchronized method while updateState already holds the same
                // monitor. Java monitors are re-entrant, so this does not deadlock.
                this.removeAllChannels();
                this.mbOnHold = false;
                this.mDialledNumber = "";
                break;

            default:
                // Nothing to do
                break;
        }
    }

    /**
     * An outbound proceeding call with one channel renders as SDKCallState[1](Outbound,
     * CallProceeding, <result>, <call type>), Channels = (<channel>). With no channels, the final
     * parenthesis closes the main group instead.
     */
    @Override
    public synchronized String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SDKCallState[");
        sb.append(this.mCallHandle);
        sb.append("](");
        sb.append(this.mbOutboundCall ? "Outbound, " : "Inbound, ");
        sb.append(this.mCallState);

        if (this.mCallState == CallState.CallProceeding) {
            sb.append(", ").append(SIPResult.find(this.mCallProceedingStatus));
        }
        if (this.mCallState == CallState.CallDisconnected) {
            // For a disconnected call, the connected flag and any non-zero reason replace the call
            // type.
            sb.append(this.mbWasConnected ? ", Was" : ", Was Not ").append("Connected");
            if (this.mCallDisconnectedReason != 0) {
                sb.append(", Result = ").append(SIPResult.find(this.mCallDisconnectedReason));
            }
        } else {
            sb.append(", ");
            sb.append(CallType.interpret(this.mCallType));
        }

        // When channels are present, the text opens a second bracket group. The single closing
        // parenthesis after the loop closes that group.
        if (this.mChannels.size() > 0) {
            sb.append("), Channels = (");
            boolean first = true;
            for (final Enumeration<Channel> elements = mChannels.elements(); elements.hasMoreElements(); ) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(elements.nextElement());
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Converts between 1-based call handles and 0-based indexes. Handle 1 is index 0, and index 2
     * is handle 3.
     */
    static int handle2Index(final int handle) {
        return handle - 1;
    }

    static int index2Handle(final int index) {
        return index + 1;
    }
}
