/*
 * Delivers device location fixes to the inherited mListener, using a dedicated handler thread for
 * all location work. The constructor refuses to run before SDKService exists, then starts the
 * thread and posts a first start attempt onto it. The attempt repeats every 10 seconds until
 * location permission is granted and a LocationManager is available, then registers
 * mUpdateListener with callbacks on the same thread. stop() unregisters that listener and shuts
 * the thread down.
 */
package us.dorvobex.sdk.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;

class AndroidLocationReporterTask extends EmergencyLocationService.LocationReporterTask
{
    /**
     * Trace module id shared by every log line of this task.
     */
    private static final int tTrace = Debug.registerTraceModule("SDK-AndReporterTask");

    /**
     * Started in the constructor; its looper runs both the start retries and the location
     * callbacks.
     */
    private final HandlerThread mHandlerThread = new HandlerThread("location");
    private final Handler mHandler;

    /**
     * Each fix is logged and forwarded to mListener on the handler thread, since the updates are
     * requested with that looper.
     */
    private final LocationListener mUpdateListener = new LocationListener()
    {
        @Override
        public void onLocationChanged(@NonNull Location location)
        {
            logLocation(tTrace, location);
            mListener.onLocationUpdate(location);
        }

        @Override
        public void onLocationChanged(@NonNull List<Location> locations)
        {
            LocationListener.super.onLocationChanged(locations);
            //
            // Keep only the newest location
            //
            if (locations.size() >= 1)
            {
                // The last element of a batch is taken as the newest; an empty batch forwards
                // nothing.
                Location location = locations.get(locations.size() - 1);
                logLocation(tTrace, location);
                mListener.onLocationUpdate(location);
            }
        }

        @Override
        public void onProviderEnabled(@NonNull String provider)
        {
            LocationListener.super.onProviderEnabled(provider);
            Debug.trace(tTrace, Debug.Level.EVENT, "Provider Enabled = " + provider);
        }

        @Override
        public void onProviderDisabled(@NonNull String provider)
        {
            LocationListener.super.onProviderDisabled(provider);
            Debug.trace(tTrace, Debug.Level.EVENT, "Provider Disabled = " + provider);
        }
    };

    /**
     * Throws HAPIRET_NOT_INITIALIZED when SDKService has no instance, before any thread is
     * started.
     */
    protected AndroidLocationReporterTask(Context context, EmergencyLocationAPI.EmergencyLocationListener listener) throws APIException
    {
        super(context, listener);
        //
        // The system must be up and running before we start requesting location
        // updates. Otherwise, we don't have "LocationManager" etc.
        //
        if (SDKService.getInstance() == null)
            throw new APIException(SDKResult.HAPIRET_NOT_INITIALIZED);

        mHandlerThread.start();
        // The handler can only be built after start(), because getLooper() needs a running thread.
        mHandler = new Handler(mHandlerThread.getLooper());
        //
        // Start immediately if we can
        //
        mHandler.post(this::startLocationUpdatesIfPermitted);
    }

    private void startLocationUpdatesIfPermitted()
    {
        // Either fine or coarse permission is enough to request updates.
        if ((ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
            (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
        {
            SDKService service = SDKService.getInstance();
            @Nullable LocationManager locationManager = (service == null ? null : (LocationManager) service.getSystemService(Context.LOCATION_SERVICE));
            if (locationManager != null)
            {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                // Asks for fine-accuracy updates no more often than every 30 seconds or 10 metres,
                // delivered on the handler thread.
                locationManager.requestLocationUpdates(30_000L, 10, criteria, mUpdateListener, mHandler.getLooper());
                Debug.trace(tTrace, Debug.Level.RESULT, "Location Updates Started");
                return;
            }
        }

        //
        // Don't have the necessary privs (or no LocationManager yet), so try again later.
        //
        mHandler.postDelayed(this::startLocationUpdatesIfPermitted, 10_000L);
    }

    /**
     * Stops the location updates and the handler thread.
     */
    @Override
    void stop()
    {
        // quitSafely() drops retry posts whose 10-second delay has not yet passed, so no new start
        // attempt follows a stop.
        Debug.trace(tTrace, Debug.Level.ACTION, "Stopping updates..");
        SDKService service = SDKService.getInstance();
        // With no SDKService, this returns before removing updates or quitting the thread.
        if (service == null)
            return;

        LocationManager locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null)
            locationManager.removeUpdates(mUpdateListener);

        mHandlerThread.quitSafely();
        Debug.trace(tTrace, Debug.Level.RESULT, "Stopped updates");
    }
}
