/*
 * Both tests install the app's permissions as granted through AppStart and then change one
 * condition before launch. In the first, the app is not exempt from battery optimizations. In the
 * second, fine location is denied. Each test waits for the wizard screen that condition leads to,
 * using the name awaitScreen looks for, and compares that screen's content text with the app's
 * string resource.
 */
package us.dorvobex.purplevrs.ui.wizard

import android.Manifest
import android.os.PowerManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.stubs.start.AppStart

/** The first-start and sign-in wizard steps, each with the explanation it asks with. */
@RunWith(RobolectricTestRunner::class)
class WizardFromTheStartTest : WithBackend() {

    @Test
    fun batteryScreenExplainsTheRequest() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.installGranted()
        // This is set before launch, so the first start already finds the app not exempt.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, false)
        val activity = AppStart.launch()
        FromTheStart.awaitScreen(activity, "requestIgnoreBatteryOpt")
        assertEquals(app.getString(R.string.request_ignore_battery_opt_content), FromTheStart.shown<TextView>(activity, R.id.content).text.toString())
    }

    @Test
    fun signInWithoutLocationPermissionGoesToItsExplanation() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.installGranted()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = AppStart.launch()
        FromTheStart.awaitScreen(activity, "login_screen")
        FromTheStart.type(activity, R.id.username_et, "5550101001")
        FromTheStart.type(activity, R.id.password_et, "Sunrise#2024")
        // Signing in with valid credentials is what leads to the permission step, not the launch
        // itself.
        FromTheStart.tap(activity, R.id.sign_in_btn)
        FromTheStart.awaitScreen(activity, "request_permissions")
        val name = app.getString(R.string.app_name)
        // The explanation string is given the app name for both of its format arguments.
        assertEquals(app.getString(R.string.esl_location_permissions_explanation_text, name, name),
            FromTheStart.shown<TextView>(activity, R.id.content).text.toString())
    }
}
