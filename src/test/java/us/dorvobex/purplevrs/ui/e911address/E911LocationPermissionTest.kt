package us.dorvobex.purplevrs.ui.e911address

import android.Manifest
import android.provider.Settings
import android.view.View
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.stubs.backend.profile

/** E911 with location sharing on, from the start: the location permission card, below the form, is reached by scrolling. */
@RunWith(RobolectricTestRunner::class)
class E911LocationPermissionTest : WithBackend() {

    @Test
    fun withApproximateLocationOnlyGoToSettingsIsReachedByScrolling() {
        // The user agreed to share the location with emergency calls, and the feature is on.
        backend.store.userByLogin(ScreenViewModels.SEED_NUMBER)!!.profile().addProperty("IsEmergencyLocationSending", 1)
        FirebaseDatabase.getInstance("https://env0.database.example/").reference.child("geo911v2").setValue(mapOf("global" to true))
        val app = RuntimeEnvironment.getApplication()
        val activity = FromTheStart.signedIn()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The tap goes to the parent of the settings action's view, which is the view that takes
        // the tap.
        FromTheStart.tap(FromTheStart.shown<View>(activity, R.id.action_settings).parent as View)
        FromTheStart.tapText(activity, "E911 address")
        FromTheStart.awaitScreen(activity, "e911_address")
        // The status text is formatted with the app's name, so it is matched in full only after
        // the screen has loaded its state.
        FromTheStart.shownText(activity, app.getString(R.string.esl_location_permission_status_approximate_on_e911_address_screen, app.getString(R.string.app_name)))
        // Go to settings stands below Save, the cards and the window's edge: a finger scrolls the form to it
        FromTheStart.tap(activity, R.id.locationPermissionStateGoToSettings)
        assertTrue("the app's settings opened",
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }
}
