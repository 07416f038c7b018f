package us.dorvobex.sdk.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.util.Text;

/**
 * Java package implementation of EmergencyLocationAPI Java class.
 */
class EmergencyLocationAPI extends ServiceAPI {

    /**
     * A satellite (GPS) location provider is present.
     */
    private static final int FLAG_HAS_SATELLITE = 1;

    /**
     * A network location provider is present.
     */
    private static final int FLAG_HAS_NETWORK = 2;

    private static final int tTrace = Debug.registerTraceModule("SDK-LocationAPI");

    /**
     * C++ library loader for the Emergency Location API service.
     */
    static final private LibraryLoader sJNILoader = new LibraryLoader(new String[]{
            "Xyclops",
            "SIPMod",
    }).loadAllLibraries();

    /**
     * Bridges service running-state broadcasts and location reports into the native layer. One
     * instance is created per constructor call and handed to the broadcast receiver.
     */
    private class JNIProxy implements EmergencyLocationService.EmergencyLocationStateListener, EmergencyLocationListener {

        /**
         * Called when the Location Manager Service running state changes.
         * @param running true if the Location Manager Service is now running, rather than stopped
         */
        @Override
        public void onServiceRunning(boolean running) {
            // The callback is registered only on start. When the service stops, sInstance is
            // cleared and a new service instance begins with no listener, so there is nothing to
            // unregister here.
            if (running) {
                // Called from the broadcast that onCreate sends after sInstance is set, so the
                // instance is expected to be non-null here.
                EmergencyLocationService service = EmergencyLocationService.getInstance();
                // noinspection ConstantConditions
                service.registerLocationCallback(this);
            }
        }

        /**
         * Called when we have an updated location. This is the callback from location provider
         * @param location new location report
         */
        @Override
        public void onLocationUpdate(Location location) {
            // Copies the fields into a plain object so that native code reads Java fields rather
            // than calling back into Location.
            JNIOnLocationUpdate(new GeoLocation(location));
        }

        /**
         * Called when this location reporter's availability changed.
         *
         * @param isAvailable is the location reporter available?
         */
        @Override
        public void onLocationAvailable(boolean isAvailable) {
            JNIOnLocationAvailability(isAvailable);
        }
    }

    /**
     * A listener for location reports.
     */
    interface EmergencyLocationListener {

        /**
         * Called when this location reporter's availability changed.
         *
         * @param isAvailable is the location reporter available?
         */
        void onLocationAvailable(boolean isAvailable);

        /**
         * Called when we have an updated location.
         *
         * @param location new location report
         */
        void onLocationUpdate(Location location);
    }

    /**
     * Location report passed to native code.
     */
    static class GeoLocation {

        /**
         * If the location is from the mock provider
         */
        private static final int IS_MOCK = 1 << 30;

        /**
         * If the Altitude member variable is valid?
         */
        private static final int HAVE_ALT_VALUE = 1;

        /**
         * If the Horizontal Error variables are valid?
         */
        private static final int HAVE_HORZ_ERROR = 1 << 1;

        /**
         * If the Altitude Error variables are valid?
         */
        private static final int HAVE_ALT_ERROR = 1 << 2;

        /**
         * Bit set made of IS_MOCK and the HAVE_* bits. A value field is meaningful only when its
         * HAVE_* bit is set, otherwise it stays 0.
         */
        final int mFlags;
        final long mTimeStamp;
        double mLatitude;
        double mLongitude;
        double mAltitude = 0;
        double mLatError = 0;
        double mLonError = 0;
        double mAltError = 0;

        /**
         * For example, a GPS fix with altitude and accuracy but no vertical accuracy gives mFlags
         * = HAVE_ALT_VALUE | HAVE_HORZ_ERROR = 3. If it is also a mock fix, mFlags = 0x40000003.
         */
        GeoLocation(Location loc) {

            int flags = 0;

            if (loc.isFromMockProvider()) {
                flags |= IS_MOCK;
            }

            mLatitude = loc.getLatitude();
            mLongitude = loc.getLongitude();

            if (loc.hasAltitude()) {
                flags |= HAVE_ALT_VALUE;
                mAltitude = loc.getAltitude();
            }

            if (loc.hasAccuracy()) {
                flags |= HAVE_HORZ_ERROR;
                // Location gives a single horizontal radius, so the same value is used for both
                // the latitude and longitude error.
                mLatError = loc.getAccuracy();
                mLonError = loc.getAccuracy();
            }

            // Vertical accuracy only exists from API 26 onwards. On older devices HAVE_ALT_ERROR
            // is never set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (loc.hasVerticalAccuracy()) {
                    flags |= HAVE_ALT_ERROR;
                    mAltError = loc.getVerticalAccuracyMeters();
                }
            }

            // Wall-clock time of the fix in milliseconds since the epoch, UTC.
            mTimeStamp = loc.getTime();

            mFlags = flags;
        }
    }

    /**
     * Receives the running-state broadcasts of EmergencyLocationService.
     */
    private final EmergencyLocationService.BroadcastReceiver mEmergencyServiceListener = new EmergencyLocationService.BroadcastReceiver();

    /**
     * Set only after native init and listener registration both succeed. release() uses it so that
     * native deinit runs at most once.
     */
    private boolean mbInitialised;

    /**
     * Initialises the native Location API with the location providers present on the device.
     */
    EmergencyLocationAPI() throws APIException {
        synchronized(this) {

            SDKService pService = SDKService.getInstance();

            // Native calls below would fail without the libraries, so construction is refused
            // outright.
            if (pService == null || !sJNILoader.areAllLibrariesLoaded())
                throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);

            LocationManager locationManager = (LocationManager) pService.getSystemService(Context.LOCATION_SERVICE);

            // Stays 0 when there is no LocationManager or no reporter is available. Native code is
            // still initialised, but it is told that no providers exist.
            int nPermitted = 0;

            // Check if we have permissions
            if (locationManager != null && EmergencyLocationService.isAvailable()) {
                // The permission results are only traced and do not change nPermitted. The flags
                // reflect which providers are present, not whether they are enabled or permitted.
                int coarseAccess = ContextCompat.checkSelfPermission(pService, Manifest.permission.ACCESS_COARSE_LOCATION);
                int fineAccess = ContextCompat.checkSelfPermission(pService, Manifest.permission.ACCESS_FINE_LOCATION);

                Debug.trace(tTrace, Debug.Level.INFO, // LEAVE ME HERE!!!
                        "Permissions: Course = " + Text.interpretItem(coarseAccess, PackageManager.class, "PERMISSION_")
                        + ", Fine = " + Text.interpretItem(fineAccess, PackageManager.class, "PERMISSION_")
                );

                // getAllProviders also lists disabled providers, so a disabled GPS still sets
                // FLAG_HAS_SATELLITE.
                for (String provider : locationManager.getAllProviders()) {
                    Debug.trace(tTrace, Debug.Level.INFO, // LEAVE ME HERE!!!
                        "Location provider: '" + provider + "' = " + (locationManager.isProviderEnabled(provider)? "Enabled": "Disabled")
                    );

                    if (provider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
                        nPermitted |= FLAG_HAS_SATELLITE;
                    } else if (provider.equalsIgnoreCase(LocationManager.NETWORK_PROVIDER)) {
                        nPermitted |= FLAG_HAS_NETWORK;
                    }
                }
            }

            try {
                Debug.trace(tTrace, Debug.Level.ALWAYS, "JNIInitialiseLocationAPI(" + Integer.toHexString(nPermitted) + ")..");
                JNIInitialiseLocationAPI(nPermitted);
            } catch (UnsatisfiedLinkError e) {
                // Marks the library so areAllLibrariesLoaded() becomes false. Later constructions
                // then fail early, and release() skips native calls.
                sJNILoader.markLibraryAsUnsatisfiedLink("SIPMod");
                Debug.trace(tTrace, Debug.Level.ERROR, "JNIInitialise() failed: " + e);
                throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
            }

            // Registered only after native init succeeds, so broadcasts never reach an
            // uninitialised native layer.
            mEmergencyServiceListener.Register(pService, new JNIProxy());

            mbInitialised = true;

        } // synchronized
    }

    /**
     * Called from Java, this method is called when the SDK Service
     * is being shutdown.
     */
    @Override
    public void onDestroy() {
        // Only the receiver is detached here. Native deinit is left to release().
        mEmergencyServiceListener.Unregister();
    }

    /**
     * Releases the broadcast listener and deinitialises the native Location API.
     */
    @Override
    public void release() {
        // Checked outside the lock, so concurrent release calls could both pass this check. The
        // flag is then cleared inside the lock.
        if (sJNILoader.areAllLibrariesLoaded() && mbInitialised) {
            synchronized(this) {
                mbInitialised = false;
                mEmergencyServiceListener.Unregister();

                Debug.trace(tTrace, Debug.Level.ALWAYS, "JNIDeinitialiseLocationAPI()..");
                JNIDeinitialiseLocationAPI();
            }
        }
    }

    /**
     * Instance finalizer. <b>Never call this method explicitly!</b>.
     */
    @Override @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable {
        // Ensures native state is released even if release() was never called, and the
        // mbInitialised guard makes a repeat call harmless.
        this.release();
        super.finalize();
    }

    /**
     * Start reporting service.
     * @return 0 if ok
     */
    synchronized int startLocationReporting() {

        // A running service is treated as success, so repeated starts are a no-op.
        if (isReporting())
            return SDKResult.OK.result();

        SDKService pService = SDKService.getInstance();

        if (pService == null) {
            return SDKResult.APIMOD_RESOURCE_NOT_INITIALISED.result();
        }

        Debug.trace(tTrace, Debug.Level.ACTION, "Starting...");

        // onStartCommand ignores the extras. An empty Bundle is attached only to give the Intent
        // its extras.
        Intent pIntent = new Intent(pService, EmergencyLocationService.class)
                .putExtras(new Bundle());

        pService.startService(pIntent);

        return SDKResult.OK.result();
    }

    /**
     * Is the Emergency Location Reporting Service running?
     * @return true if the Emergency Location Reporting Service is currently running
     */
    synchronized boolean isReporting() {
        // Relies on sInstance, which is set in onCreate and cleared at the end of onDestroy.
        // Because of this, the state lags startService and stopService asynchronously.
        return EmergencyLocationService.getInstance() != null;
    }

    /**
     * Stop reporting service.
     * @return 0 if ok
     */
    synchronized int stopLocationReporting() {

        // Stopping an already stopped service is treated as success.
        if (!isReporting())
            return SDKResult.OK.result();

        Debug.trace(tTrace, Debug.Level.ACTION, "Stopping...");

        SDKService pService = SDKService.getInstance();

        if (pService == null) {
            return SDKResult.APIMOD_RESOURCE_NOT_INITIALISED.result();
        }

        Intent pIntent = new Intent(pService, EmergencyLocationService.class);

        pService.stopService(pIntent);

        return SDKResult.OK.result();
    }

/* Native functions */

    /**
     * JNI method to initialise the Location API natively.
     * @param nEligibility flags of the location providers present
     * @throws APIException on fault
     */
    private native void JNIInitialiseLocationAPI(int nEligibility) throws APIException;

    /**
     * JNI method to deinitialise the Location API natively.
     */
    private native void JNIDeinitialiseLocationAPI();

    /**
     * Called when this location reporter's availability changed.
     *
     * @param isAvailable is the location reporter available?
     */
    private native void JNIOnLocationAvailability(boolean isAvailable);


    /**
     * Called when we have an updated location.
     *
     * @param location new location report
     */
    private native void JNIOnLocationUpdate(GeoLocation location);
}
