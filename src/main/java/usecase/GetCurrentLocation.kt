/*
 * Streams location fixes from every enabled provider. On subscribe it first emits the newest
 * cached fix across those providers, then each live update, and disposing unregisters the shared
 * listener. If no provider is enabled, the stream fails at once.
 */
package usecase

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Emits the device's location fixes while subscribed, starting with the last known fix when
 * there is one. Callers check the location permission before subscribing.
 */
class GetCurrentLocation @Inject constructor(
    private val context: Context
) {

    @SuppressLint("MissingPermission")
    fun getLocationObservable(): Observable<Location> = Observable.create { emitter ->
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        if (providers.isEmpty()) {
            emitter.tryOnError(IllegalStateException("No location provider is enabled"))
            return@create
        }

        // The newest fix is chosen by its time, not by provider order.
        providers
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { emitter.onNext(it) }

        val listener = LocationListener { location -> emitter.onNext(location) }
        // A zero time and distance interval asks for every fix; the main looper delivers the
        // callbacks on the main thread, whatever thread subscribed.
        providers.forEach { provider ->
            locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
        }
        emitter.setCancellable { locationManager.removeUpdates(listener) }
    }
}
