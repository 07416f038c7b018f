/*
 * Feeds device locations from the Play Services fused provider to the listener held by the base
 * reporter task. The constructor requires an SDK service instance, starts a dedicated handler
 * thread, and posts a permission check to it. Until fine or coarse location is granted, that check
 * reposts itself every 10 seconds. Once permitted, it asks once for the last known location and
 * subscribes to high-accuracy updates delivered on the same thread. Both paths go through
 * onLocationReported, which drops nulls. stop() unsubscribes the callback and ends the thread.
 */
package us.dorvobex.sdk.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;

class PlayServicesLocationReporterTask extends EmergencyLocationService.LocationReporterTask {
	private static final int tTrace = Debug.registerTraceModule("SDK-GMSReporterTask");

	static {
		Debug.trace(tTrace, Debug.Level.ALWAYS, "PlayServicesLocationReporterTask.loaded");
	}

	/**
	 * Runs on the handler thread, because that thread's looper is passed to
	 * requestLocationUpdates; only the result's last location is forwarded, and availability
	 * changes go straight to the listener.
	 */
	private final LocationCallback mLocationCallback = new LocationCallback() {
		@Override
		public void onLocationResult(@NonNull LocationResult locationResult) {
			onLocationReported(locationResult.getLastLocation());
		}

		@Override
		public void onLocationAvailability(@NonNull LocationAvailability availability) {
			Debug.trace(tTrace, Debug.Level.EVENT, "Location Available = " + availability.isLocationAvailable());
			mListener.onLocationAvailable(availability.isLocationAvailable());
		}
	};
	private final HandlerThread mHandlerThread = new HandlerThread("location");
	private final Handler mHandler;

	PlayServicesLocationReporterTask(Context context, EmergencyLocationAPI.EmergencyLocationListener listener) throws APIException {
		super(context, listener);

		// Checked before the handler thread is started, so a failed construction leaves no thread
		// running.
		if (SDKService.getInstance() == null)
			throw new APIException(SDKResult.HAPIRET_NOT_INITIALIZED);

		mHandlerThread.start();
		// Permission retries and location callbacks both run on this one looper, so they never run
		// concurrently with each other.
		mHandler = new Handler(mHandlerThread.getLooper());
		mHandler.post(this::startLocationUpdatesIfPermitted);
	}

	private void startLocationUpdatesIfPermitted() {
		// Either permission is enough; only when both are denied does it retry after 10000 ms, and
		// it keeps retrying until one is granted or the thread quits.
		if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			mHandler.postDelayed(this::startLocationUpdatesIfPermitted, 10000);
			return; // no location permission yet, check again later
		}

		// Lint cannot see the permission check above, so the warning is suppressed here.
		@SuppressLint("MissingPermission")
		FusedLocationProviderClient fused = LocationServices.getFusedLocationProviderClient(mContext);

		fused.getLastLocation()
				.addOnSuccessListener(this::onLocationReported)
				.addOnFailureListener((e) -> Debug.trace(tTrace, Debug.Level.ERROR, "Failed to get Last Known location: " + e));
		// Asks for updates no more often than every 30 s; the 45000 ms max wait lets the provider
		// batch deliveries up to 45 s late. A failure is only logged and is not retried.
		fused.requestLocationUpdates(
				LocationRequest.create()
						.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
						.setFastestInterval(30000)
						.setInterval(30000)
						.setMaxWaitTime(45000),
				mLocationCallback,
				mHandler.getLooper()
		).addOnSuccessListener((v) -> Debug.trace(tTrace, Debug.Level.RESULT, "Location Updates Started"))
				.addOnFailureListener((e) -> Debug.trace(tTrace, Debug.Level.ERROR, "Failed to get Last Known location: " + e));
	}

	private void onLocationReported(Location location) {
		if (location == null) return; // can this happen? It can certainly happen with getlastLocation().
		logLocation(tTrace, location);
		mListener.onLocationUpdate(location);
	}

	@Override
	void stop() {
		Debug.trace(tTrace, Debug.Level.ACTION, "Stopping updates..");
		// Removal must pass the same callback instance that was registered. quitSafely then lets
		// messages that are already due finish, and drops delayed ones such as a pending
		// permission retry.
		LocationServices.getFusedLocationProviderClient(mContext).removeLocationUpdates(mLocationCallback);
		mHandlerThread.quitSafely();
		Debug.trace(tTrace, Debug.Level.RESULT, "Stopped updates");
	}
}
