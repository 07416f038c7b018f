package us.dorvobex.purplevrs.ui

import android.location.Location
import android.location.LocationManager
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.backend.profile

/** The device's location for emergency calls, from the start: the app hands the host's fixes to the engine. */
@RunWith(RobolectricTestRunner::class)
class EmergencyLocationFromTheStartTest : WithBackend() {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun emergencyLocationSharingHandsTheDevicesLocationToTheEngine() {
        // The user agreed to share the location with emergency calls, and the feature is on.
        backend.store.userByLogin(ScreenViewModels.SEED_NUMBER)!!.profile().addProperty("IsEmergencyLocationSending", 1)
        // The feature is turned on before launch, so the app reads it as on when it starts.
        FirebaseDatabase.getInstance("https://env0.database.example/").reference.child("geo911v2").setValue(mapOf("global" to true))
        FromTheStart.signedIn()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        var fixes = 0L
        // One fix is sent per poll, until one of them passes the reporter's filters.
        FromTheStart.await("a location fix reaches the engine", Duration.ofSeconds(60)) {
            // The device moves on: each fix comes later and farther than the reporter's least update.
            fixes++
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Latitude grows by 0.001 degrees per fix, about 111 m, so each fix lies farther
                // along than the one before.
                latitude = 38.5 + fixes * 0.001
                longitude = -121.4934
                accuracy = 5f
                time = System.currentTimeMillis()
                // Fix 1 is at 31 s on the elapsed clock, fix 2 at 62 s, so each fix is 31 s after
                // the last.
                elapsedRealtimeNanos = fixes * 31_000_000_000L
            })
            StandInEngine.get().emergencyLocation() != null
        }
        // Index 1 is the longitude. It is the same for every fix, so the check holds whichever fix
        // got through.
        assertEquals(-121.4934, StandInEngine.get().emergencyLocation()!![1], 1e-9)
    }
}
