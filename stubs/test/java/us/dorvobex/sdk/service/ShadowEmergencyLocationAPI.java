/*
 * Stand-in for the native emergency location side of libSIPMod behind EmergencyLocationAPI's JNI
 * methods. Keeps the eligibility the API was initialised with and whether location is available, and
 * hands each location reported to the engine (StandInEngine), which attaches it to emergency calls.
 */
package us.dorvobex.sdk.service;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.SDKResult;

@Implements(EmergencyLocationAPI.class)
public class ShadowEmergencyLocationAPI {

    private boolean mInitialised = false;
    private int mEligibility = 0;
    private boolean mAvailable = false;

    @Implementation
    protected synchronized void JNIInitialiseLocationAPI(int nEligibility) throws APIException {
        if (mInitialised) throw new APIException(SDKResult.APIMOD_ALREADY_INITIALISED);
        mInitialised = true;
        mEligibility = nEligibility;
    }

    @Implementation
    protected synchronized void JNIDeinitialiseLocationAPI() {
        mInitialised = false;
        mAvailable = false;
    }

    @Implementation
    protected synchronized void JNIOnLocationAvailability(boolean isAvailable) {
        if (mInitialised) mAvailable = isAvailable;
    }

    @Implementation
    protected synchronized void JNIOnLocationUpdate(EmergencyLocationAPI.GeoLocation location) {
        final StandInEngine engine = StandInEngine.get();
        if (mInitialised && location != null && engine != null) engine.emergencyLocationReported(location);
    }
}
