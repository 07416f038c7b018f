package us.dorvobex.sdk.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.format.Time;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI;
import us.dorvobex.sdk.receiver.AbstractLocalReceiverBase;
import us.dorvobex.sdk.util.Text;

/**
 * A foreground emergency Location Service. <br/>
 * - use the Play Services location reporter if Google Play services is supported by the device (default) <br/>
 * - use the Android LocationManager reporter otherwise <br/>
 * - if neither provider is available, the service stops itself.
 */
public class EmergencyLocationService extends Service {

    private static final int tTrace = Debug.registerTraceModule("SDK-LocationService");

    // the notification ID of this service
    private static final MultipleNotificationManagerAPI.NotificationID mServiceNotificationID =
            MultipleNotificationManagerAPI.NotificationID.EmergencyLocationService;

    // which location providers are available
    private static final boolean isPlayServicesAvailable = isPlayServicesAvailable();
    private static final boolean isAndroidAvailable = isAndroidAvailable();

    /**
     * Base for a provider-specific reporter that delivers fixes to mListener until stop() is
     * called.
     */
    static abstract class LocationReporterTask {
        protected Context mContext;
        protected EmergencyLocationAPI.EmergencyLocationListener mListener;

        protected LocationReporterTask(Context context, EmergencyLocationAPI.EmergencyLocationListener listener)
        {
            mContext = context;
            mListener = listener;
        }

        abstract void stop();

        /**
         * Trace format is Mock(lat,lon,alt) with "?" for missing values, plus an optional error
         * tuple (h,h,v) and the UTC time.
         */
        protected void logLocation(int tTrace, Location loc) {
            StringBuilder builder = new StringBuilder();
            if (loc.isFromMockProvider()) {
                builder.append("Mock");
            }
            builder.append('(').append(loc.getLatitude()).append(',').append(loc.getLongitude());
            if (loc.hasAltitude()) {
                builder.append(',').append(loc.getAltitude()).append(')');
            } else {
                builder.append("?)");
            }
            Float verticalAccuracy = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (loc.hasVerticalAccuracy()) {
                    verticalAccuracy = loc.getVerticalAccuracyMeters();
                }
            }
            if (loc.hasAccuracy() || verticalAccuracy != null) {
                builder.append(", error = (");
                if (loc.hasAccuracy()) {
                    builder.append(loc.getAccuracy()).append(',').append(loc.getAccuracy()).append(",");
                } else {
                    builder.append("?,?,");
                }
                if (verticalAccuracy != null) {
                    builder.append(verticalAccuracy).append(')');
                } else {
                    builder.append("?)");
                }
            }
            // The fix time is in UTC milliseconds, so it is formatted in UTC rather than local
            // time.
            Time timestamp = new Time("UTC");
            timestamp.set(loc.getTime());
            Debug.trace(tTrace, Debug.Level.STREAM1, "location = " + builder.append(" at ").append(timestamp.format("%Y-%m-%d %H:%M:%S (%Z)")));
        }
    }

    // static instance of location reporter
    private static EmergencyLocationService sInstance = null;

    // the active location reporter task
    private LocationReporterTask mLocationReporterTask = null;

    // this pointer is set through registerLocationCallback().
    // callbacks from the location reporter task will deliver direct to the JNI proxy
    private EmergencyLocationAPI.EmergencyLocationListener mEmergencyLocationListener = null;

    /**
     * Binding is refused. The service is controlled only through startService and stopService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // We do not need to bind to started foreground service, so we throw exception to prevent other process from wrongly to do so
        throw new UnsupportedOperationException("Binding is not required for foreground Service");
    }

    /**
     * Only one listener from JNI side is supported, for later use there can be only one kept
     * @param listener listener for callbacks to JNI layer
     */
    synchronized void registerLocationCallback(EmergencyLocationAPI.EmergencyLocationListener listener) {
        // check if there is no one attached before
        if (mEmergencyLocationListener == null) {
            // just a single instance
            mEmergencyLocationListener = listener;
        }
    }

    /**
     * De-attach a location listener.
     *
     * @param listener a listener. MUST BE IDENTICAL TO A LISTENER ATTACHED.
     *                 Otherwise this call will do nothing.
     */
    synchronized void unregisterLocationCallback(EmergencyLocationAPI.EmergencyLocationListener listener) {
        // check if there is other listener attached and is requested to be de-register
        if (mEmergencyLocationListener == listener) {
            // Only the currently attached listener can clear the slot. A stale caller cannot
            // detach a newer one.
            mEmergencyLocationListener = null;
        }
    }

    /**
     * Check if Play Services are available on this device.
     *
     * @return true if and only if we could load the Google API library and it reports Google Play services available on the device
     */
    private static boolean isPlayServicesAvailable() {
        boolean isPlayServicesAvailable = false;
        // Throwable is caught so that a missing Play Services library (NoClassDefFoundError)
        // counts as unavailable rather than crashing class init.
        try {
            SDKService pService = SDKService.getInstance();
            if (pService == null) {
                Debug.trace(tTrace, Debug.Level.ERROR, "Cannot check for Play Services because SDKService is not running!");
                isPlayServicesAvailable = false;
            } else {
                GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
                int result = googleAPI.isGooglePlayServicesAvailable(pService);
                if (result == ConnectionResult.SUCCESS) {
                    isPlayServicesAvailable = true;
                    Debug.trace(tTrace, Debug.Level.ALWAYS, "Play Services are available on this device");
                } else {
                    Debug.trace(tTrace, Debug.Level.ERROR, "Play Services are not available on this device = " + Text.interpretItem(result, ConnectionResult.class, ""));
                }
            }
        } catch (Throwable throwable) {
            Debug.trace(tTrace, Debug.Level.ERROR, "Play Services are not available on this device = " + throwable);
            isPlayServicesAvailable = false;
        }
        return isPlayServicesAvailable;
    }

    /**
     * Check if we have access to android.location.LocationManager.
     *
     * @return true if the Android Location Manager class can be loaded
     */
    private static boolean isAndroidAvailable() {
        boolean isAndroidAvailable = false;
        try {
            // A self check if Android location exists in running classpath
            Class.forName("android.location.LocationManager");
            isAndroidAvailable = true;
            Debug.trace(tTrace, Debug.Level.ALWAYS, "Android Location is available on this device");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            isAndroidAvailable = false;
            Debug.trace(tTrace, Debug.Level.ERROR, "Android Location not available on this device");
        }
        return isAndroidAvailable;
    }

    /**
     * stopSelf does not return. If no reporter is available, execution still reaches
     * startForeground, which must happen promptly after a foreground start.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Debug.trace(tTrace, Debug.Level.ACTION, "onStartCommand()");

        // this service is available only if either one of providers available
        if (!isAvailable()) {
            // stop the service
            stopSelf();
        }

        // Get the notification handler.
        SDKService pService = SDKService.getInstance();
        MultipleNotificationManagerAPI pNotification = pService == null ? null : pService.getNotificationAPI();

        if (pNotification == null) {
            stopSelf();

            // Returning here aborts the start. Without a notification, startForeground cannot be called.
            Debug.trace(tTrace, Debug.Level.ERROR, "Emergency Location service cannot start without new notification handler");
            return START_NOT_STICKY;
        }

        // Make this service run in the foreground, supplying the ongoing
        // notification to be shown to the user while in this state.
        startForeground(mServiceNotificationID.ordinal(), pNotification.createNotification(this, mServiceNotificationID));

        // The service is not recreated after process death. Reporting has to be restarted
        // explicitly.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        // sInstance must be set before the running broadcast is sent, because receivers call
        // getInstance() in response to it.
        super.onCreate();

        // keeps a static instance for access through getInstance()
        sInstance = this;

        // if Google Play services available, use it
        // if Google Play services not available, use Android services
        // if neither is available, the service stops itself
        if (isPlayServicesAvailable) {
            // If the Play Services reporter fails to construct, the exception is swallowed and
            // mLocationReporterTask stays null, so the Android fallback below is tried.
            try {
                // create the Play Services location reporter
                mLocationReporterTask = new PlayServicesLocationReporterTask(this, new EmergencyLocationAPI.EmergencyLocationListener() {
                    @Override
                    public void onLocationUpdate(Location location) {
                        // Fixes can arrive before registerLocationCallback runs, and those are
                        // dropped.
                        if (mEmergencyLocationListener == null) {
                            Debug.trace(tTrace, Debug.Level.ERROR, "Location Update - NO LISTENER");
                        } else {
                            mEmergencyLocationListener.onLocationUpdate(location);
                        }
                    }

                    @Override
                    public void onLocationAvailable(boolean status) {
                        Debug.trace(tTrace, Debug.Level.EVENT, "Location Available = " + status + (mEmergencyLocationListener == null? "NO LISTENER": ""));
                        if (mEmergencyLocationListener != null) {
                            mEmergencyLocationListener.onLocationAvailable(status);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // if Play services was not available, use Android services
        if (mLocationReporterTask == null && isAndroidAvailable) {
            try {
                // switch to Android Location Manager
                mLocationReporterTask = new AndroidLocationReporterTask(this, new EmergencyLocationAPI.EmergencyLocationListener() {
                    @Override
                    public void onLocationUpdate(Location location) {
                        if (mEmergencyLocationListener == null) {
                            Debug.trace(tTrace, Debug.Level.ERROR, "Location Update - NO LISTENER");
                        } else {
                            mEmergencyLocationListener.onLocationUpdate(location);
                        }
                    }

                    @Override
                    public void onLocationAvailable(boolean status) {
                        Debug.trace(tTrace, Debug.Level.EVENT, "Location Available = " + status + (mEmergencyLocationListener == null? "NO LISTENER": ""));
                        if (mEmergencyLocationListener != null) {
                            mEmergencyLocationListener.onLocationAvailable(status);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // check if we have a location reporter
        if (mLocationReporterTask == null) {
            Debug.trace(tTrace, Debug.Level.ERROR, "Failed to instantiate a suitable LocationReporter");

            stopSelf();
        } else {
            Debug.trace(tTrace, Debug.Level.EVENT, "onCreate()");

            // The running=true broadcast is only sent when a reporter exists. A failed create
            // never announces itself as running.
            Bundle extras = new Bundle();

            extras.putBoolean(EmergencyLocationService.BroadcastReceiver.STATE_EXTRA, true);

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(EmergencyLocationService.BroadcastReceiver.BROADCAST_EVENT).putExtras(extras));
        }
    }

    @Override
    public void onDestroy() {
        Debug.trace(tTrace, Debug.Level.EVENT, "onDestroy()");

        // The reporter is stopped before the stopped broadcast is sent, so no further fixes follow
        // the false state.
        if (mLocationReporterTask != null) {
            mLocationReporterTask.stop();
        }
        mLocationReporterTask = null;

        Bundle extras = new Bundle();
        extras.putBoolean(EmergencyLocationService.BroadcastReceiver.STATE_EXTRA, false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(EmergencyLocationService.BroadcastReceiver.BROADCAST_EVENT).putExtras(extras));

        // remove the notification
        SDKService pService = SDKService.getInstance();
        MultipleNotificationManagerAPI pNotification = pService == null ? null : pService.getNotificationAPI();
        if (pNotification != null) {
            pNotification.removeNotification(this, mServiceNotificationID);
        }

        // force to remove a notification
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (nm != null) {
            // cancel the notification because service stop
            nm.cancel(mServiceNotificationID.ordinal());
        }

        super.onDestroy();
        // Cleared last, so isReporting() stays true until teardown completes.
        sInstance = null;
    }

    static EmergencyLocationService getInstance() {
        return sInstance;
    }

    /**
     * Combines both values cached at class load.
     */
    static boolean isAvailable() {
        // Play services available
        // or LocationManager is available
        return isPlayServicesAvailable || isAndroidAvailable;
    }

    /**
     * A listener for {@link EmergencyLocationService} running state changes.
     */
    interface EmergencyLocationStateListener {
        /**
         * Called when the Location Manager Service running state changes.
         * @param isRunning true iff the Location Manager Service is now running, rather than stopped
         */
        void onServiceRunning(boolean isRunning);
    }

    /**
     * Broadcast receiver that passes the running state of the location service to its listener.
     */
    static class BroadcastReceiver extends AbstractLocalReceiverBase<EmergencyLocationService.EmergencyLocationStateListener> {

        /**
         * The local broadcast intent event name for EmergencyLocationService.
         * This Intent is broadcast by {@link EmergencyLocationService} when the service is started or stopped.
         */
        static final String BROADCAST_EVENT = "us.dorvobex.sdk.service.location_service_event_broadcast";

        /**
         * The service state extra:
         * true if the location service has started, false if it has stopped.
         */
        static final String STATE_EXTRA = "running";

        public BroadcastReceiver() {
            super(new String[]{BROADCAST_EVENT});
        }

        @Override
        public void onReceive(Context c, Intent intent) {

            Bundle extras = intent.getExtras();

            // A missing extra is read as false, meaning stopped.
            if (extras != null && mListener != null) {
                try {
                    mListener.onServiceRunning(extras.getBoolean(BroadcastReceiver.STATE_EXTRA, false));
                } catch (Exception e) {
                    // A listener failure is contained here so that other receivers of the
                    // broadcast are unaffected.
                    e.printStackTrace();
                }
            }
        }
    }

}
