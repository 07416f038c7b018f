/*
 * Mutable record of one SIP registration slot: its index, username, registrar, last registration
 * event, result and secure flag. A new slot starts as RegistrationRemoved with empty strings and a
 * 200 OK result. The setters are synchronized while the getters are not. The copy constructor
 * copies references, so the copy shares the same GenericResult object.
 */
package us.dorvobex.sdk.service;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.GenericResult;
import us.dorvobex.sdk.api.SIPResult;
import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent;

class SDKRegistrationStateImpl implements API.SDKRegistrationState {

    /**
     * A single static instance is used as the default result by every slot and by each setState
     * overload that takes no error.
     */
    private static final GenericResult sDefaultResult = new GenericResult(SIPResult.SIP_200_OK);
    private final int mIndex;
    private String mUsername;
    private String mRegistrar;
    private SDKRegistrationEvent.Event mState;
    private GenericResult mError;
    private boolean mIsSecure;

    SDKRegistrationStateImpl(final int index) {
        this.mIndex = index;
        this.mUsername = "";
        this.mRegistrar = "";
        this.mState = SDKRegistrationEvent.Event.RegistrationRemoved;
        this.mError = sDefaultResult;
        this.mIsSecure = false;
    }

    SDKRegistrationStateImpl(final SDKRegistrationStateImpl other) {
        this.mIndex = other.mIndex;
        this.mUsername = other.mUsername;
        this.mRegistrar = other.mRegistrar;
        this.mState = other.mState;
        this.mError = other.mError;
        this.mIsSecure = other.mIsSecure;
    }

    @Override
    public APICategory getAPICategory() {
        // Unlike call handles, the index is not adjusted, so index 0 maps to SIP_REG_1 itself.
        return APICategory.find(APICategory.SIP_REG_1.category() + mIndex);
    }

    @Override
    public int getError() {
        return mError.getGenericResult();
    }

    synchronized void setRegistrationDetails(final String username, final String registrar) {
        // A null username or registrar is stored as an empty string.
        this.mUsername = (username == null) ? "" : username;
        this.mRegistrar = (registrar == null) ? "" : registrar;
    }

    synchronized void setState(final SDKRegistrationEvent.Event state) {
        // Both shorter overloads pass false for the secure flag. Any state change made through
        // them therefore clears a previously secure registration.
        setState(state, sDefaultResult, false);
    }

    synchronized void setState(final SDKRegistrationEvent.Event state, final GenericResult error) {
        setState(state, error, false);
    }

    synchronized void setState(
            final SDKRegistrationEvent.Event state,
            final GenericResult error,
            final boolean bSecure) {
        this.mState = state;
        this.mError = error;
        this.mIsSecure = bSecure;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SDKRegistrationState([");
        sb.append(this.mIndex);
        sb.append("], ");
        sb.append(this.mState);

        // The secure flag is shown only for RegistrationOk, and the error only for
        // RegistrationFailed. The user@registrar part is omitted once the registration is removed.
        if (this.mState == SDKRegistrationEvent.Event.RegistrationOk) {
            sb.append(this.mIsSecure ? ", Encrypted" : ", Unencrypted");
        } else if (this.mState == SDKRegistrationEvent.Event.RegistrationFailed) {
            sb.append(", Error = ").append(this.mError.toString());
        }

        if (this.mState != SDKRegistrationEvent.Event.RegistrationRemoved) {
            sb.append(", '");
            sb.append(this.mUsername).append("@").append(this.mRegistrar);
            sb.append("'");
        }

        sb.append(")");
        return sb.toString();
    }

    @Override
    public GenericResult getGenericResult() {
        return mError;
    }

    @Override
    public int getIndex() {
        return this.mIndex;
    }

    @Override
    public String getRegistrar() {
        return this.mRegistrar;
    }

    @Override
    public SDKRegistrationEvent.Event getState() {
        return this.mState;
    }

    @Override
    public String getUsername() {
        return this.mUsername;
    }

    @Override
    public boolean isSecure() {
        return this.mIsSecure;
    }
}
