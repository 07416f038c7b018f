/*
 * Tests the VRI-on-the-fly flow at two levels: view models built through their fragments'
 * factories, and the running app driven through FromTheStart. setUpValidation stores a validation
 * through a tools view model and waits for it to leave. A short link is then opened, either as a
 * new intent to the running activity or as the launch intent. The test waits for the matching
 * check sheet, fills it in through inSheet, and passes once the SDK's first call reports a calling
 * party addressed to the session token. Bluetooth, location, camera and touch come from
 * Robolectric shadows.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanErrorDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultTimerDestination
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.vrionthefly.camera.CameraSourcePreview
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.stubs.start.AppStart

/**
 * VRI on the fly: a link (https, NFC tag or QR code) is checked and turned into a token, the VRI
 * tools decide how the session is validated, and the PIN validation lets the VRI call start only
 * with the PIN set in the tools.
 */
@RunWith(RobolectricTestRunner::class)
class VriOnTheFlyTest : WithBackend() {

    private fun deepLink(): VriOnTheFlyDeepLinkViewModel =
        ScreenViewModels.of(VriOnTheFlyDeepLinkFragment()) { (it as VriOnTheFlyDeepLinkFragment).viewModelFactory }

    /** Sets a validation up the way staff do on its VRI tools screen, whose view model [T] [save]s it and leaves. */
    private inline fun <reified T : BaseViewModel> setUpValidation(save: T.() -> Unit) {
        // Whatever T is, the view model comes from VriOnTheFlyToolsPincodeFragment's factory.
        val tools = ScreenViewModels.of<T>(VriOnTheFlyToolsPincodeFragment()) {
            (it as VriOnTheFlyToolsPincodeFragment).viewModelFactory
        }
        // Recording starts before save, so the destination that save emits is not missed.
        val nav = ScreenViewModels.record(tools.nav)
        tools.save()
        // The first navigation must be an exit, which marks the validation as accepted.
        assertTrue(ScreenViewModels.await { nav.firstOrNull() }.getContentIfNotHandled() is ExitDestination)
    }

    private fun setUpPinValidation(pin: String) = setUpValidation<VriOnTheFlyToolsPinCodeViewModel> { save(pin) }

    /** The short link a browser or an NFC tag hands to the app; the backend redirects "vri42" to token tok-vri-42. */
    private fun shortLink() = Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/vri42"))
        .setComponent(AppStart.launcherIntent().component)

    /** The view [id] of the check sheet, a dialog window of its own, once it is shown. */
    private fun <V : View> inSheet(activity: FragmentActivity, id: Int): V? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .lastOrNull() as? DialogFragment)?.dialog?.findViewById<V>(id)?.takeIf { it.isShown && it.height > 0 }

    /** The number the engine's first call dials, as its calling party (<sip:number@host>). */
    private fun engineCallTo(): String? = runCatching {
        PhoenixApp.getInstance().appComponent.provideSDKManager().getSDK()
            .getPropertyString(APICategory.CALL_1.category(), APIProperty.CALL_CALLING_PARTY.property())
    }.getOrNull()

    /** None of [ids], the views of the sheet's other states, is shown. */
    private fun hidden(activity: FragmentActivity, vararg ids: Int) =
        ids.forEach { assertNull(activity.resources.getResourceEntryName(it), inSheet<View>(activity, it)) }

    /** Opens the short link in the running app, at the check sheet [screen], and taps its [call] button once it shows. */
    private fun openLinkAndCall(activity: FragmentActivity, screen: String, call: Int, checks: () -> Unit) {
        // Delivers the link to the activity already running, as onNewIntent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shortLink())
        FromTheStart.awaitScreen(activity, screen)
        // The call button is given 60 s to appear, since the link has to be resolved and checked
        // first.
        FromTheStart.await("call button", java.time.Duration.ofSeconds(60)) { inSheet<View>(activity, call) != null }
        // checks runs while the sheet shows and before the tap, so it can both assert the sheet's
        // state and fill in what the call needs.
        checks()
        assertEquals("Start the call", inSheet<TextView>(activity, call)!!.text.toString())
        FromTheStart.tap(inSheet<View>(activity, call)!!)
        FromTheStart.await("engine dials the VRI call", java.time.Duration.ofSeconds(60)) {
            // The calling party must be a SIP address whose user part is the token the link leads
            // to, whatever the host.
            engineCallTo()?.startsWith("<sip:tok-vri-42@") == true
        }
    }

    @Test
    fun anEmployeeIdOnItsSheetStartsTheVriCall() {
        val activity = FromTheStart.signedIn()
        setUpValidation<VriOnTheFlyToolsEmployeeIdViewModel> { save() }
        openLinkAndCall(activity, "qrCodeResultEmployeeIdDialogFragment", R.id.enterEmployeeIdCall) {
            hidden(activity, R.id.errorIcon, R.id.errorMessage, R.id.errorTryAgain, R.id.progress, R.id.progressMessage)
            assertEquals("Employee ID", inSheet<TextView>(activity, R.id.enterEmployeeIdInputLabel)!!.text.toString())
            assertEquals("Your employee ID", inSheet<EditText>(activity, R.id.employeeIdInput)!!.hint.toString())
            // Entered inside checks, so the ID is in the field before the call button is tapped.
            inSheet<EditText>(activity, R.id.employeeIdInput)!!.setText("E-1001")
        }
    }

    @Test
    fun inTheAreaSetInTheToolsTheLocationSheetPassesAndStartsTheVriCall() {
        val activity = FromTheStart.signedIn()
        // Location and GPS are switched on, and the device is given one fixed position.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7128; longitude = -74.006 })
        }
        setUpValidation<VriOnTheFlyToolsLocationViewModel> {
            init()
            // The area is set 0.0001 degrees of latitude from the device's position, near enough
            // that the sheet is expected to pass.
            updateLocation(40.7129, -74.006)
            // save runs only once the state carries a latLng.
            ScreenViewModels.await { state.value?.latLng }
            save()
        }
        openLinkAndCall(activity, "qrCodeResultLocationDialogFragment", R.id.validLocationCall) {
            hidden(activity, R.id.progress, R.id.progressMessage, R.id.errorIcon, R.id.errorMessage, R.id.errorTryAgain,
                R.id.noPermissionErrorIcon, R.id.noPermissionErrorMessage, R.id.noPermissionErrorButton)
        }
    }

    /** A beacon in the room: the iBeacon advertisement of [uuid], sent from [address], that the device's Bluetooth (LE, on) hears. */
    private fun beaconInTheRoom(activity: FragmentActivity, uuid: String, address: String = "0C:1D:2E:3F:40:51") {
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
        // Bluetooth is on and the LE feature is present, so the app's scan can run.
        shadowOf(adapter).setEnabled(true)
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // The uuid's 32 hex digits become 16 bytes between the fixed prefix and suffix. For
        // example, "2f234454-…" gives 0x2f, 0x23, 0x44, 0x54, and so on.
        val advert = byteArrayOf(2, 1, 6, 0x1a, 0xff.toByte(), 0x4c, 0, 2, 0x15) +
            uuid.replace("-", "").chunked(2).map { it.toInt(16).toByte() } + byteArrayOf(0, 1, 0, 2, 0xc5.toByte())
        // parseFromBytes is not public API, so it is reached by reflection to build the record the
        // scanner reports.
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, advert))
        // Each call adds one more result, so a later call from another address puts a second
        // beacon in the room. -60 is the signal strength and 0 the timestamp.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice(address), record, -60, 0))
    }

    @Test
    fun aBeaconChosenFromTheToolsListIsFoundByTheBeaconSheetWhichStartsTheVriCall() {
        val activity = FromTheStart.signedIn()
        val uuid = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6"
        beaconInTheRoom(activity, uuid)

        FromTheStart.tapTab(activity, R.string.settings_tab_title)
        // The demo configuration item is brought into sight before the tap, since it may lie below
        // the visible part of the settings.
        FromTheStart.tap(FromTheStart.inSight(FromTheStart.shown<View>(activity, R.id.candyflossDemoConfigurationItem)))
        FromTheStart.tap(activity, R.id.beacon_item)
        FromTheStart.awaitScreen(activity, "vriToolsSelectBeacon")
        val row = FromTheStart.shownText(activity, uuid).parent as View
        // Once the beacon is listed, none of the list's progress, error or empty states may show.
        listOf(R.id.progress, R.id.progressMessage, R.id.errorIcon, R.id.errorStateMessage, R.id.emptyStateMessage)
            .forEach { assertFalse(activity.resources.getResourceEntryName(it), activity.findViewById<View>(it).isShown) }
        // Tapping the beacon's row chooses it and returns to the tools dialog.
        FromTheStart.tap(row)
        FromTheStart.awaitScreen(activity, "vriToolsDialog")

        openLinkAndCall(activity, "qrCodeResultBeaconDialogFragment", R.id.beaconFoundCall) {
            // The beacon has been found, so none of the scanning, error or permission views may
            // remain.
            hidden(activity, R.id.errorIcon, R.id.errorMessage, R.id.errorTryAgain, R.id.noPermissionErrorIcon,
                R.id.noPermissionErrorMessage, R.id.noPermissionErrorButton, R.id.progress, R.id.progressMessage,
                R.id.scanBeaconsIcon, R.id.scanBeaconsProgress, R.id.scanBeaconsProgressMessage)
        }
    }

    /**
     * Depth first; only a shown TextView whose whole text equals text counts, not a partial match.
     */
    private fun textShown(root: View, text: String): Boolean = when {
        root is TextView && root.isShown && root.text.toString() == text -> true
        root is ViewGroup -> (0 until root.childCount).any { textShown(root.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aShortLinkOpeningTheAppAsksForThePinAndTheRightOneStartsTheVriCall() {
        // Sign-in and the PIN setup come before launch, so the link starts the app with a
        // signed-in user and PIN validation stored.
        ScreenViewModels.signIn()
        setUpPinValidation("7391")

        // The link itself is the launch intent.
        val activity = AppStart.launch(shortLink())
        FromTheStart.awaitScreen(activity, "qrCodeResultPinCodeDialogFragment")

        FromTheStart.await("PIN field") { inSheet<EditText>(activity, R.id.pin) != null }
        assertEquals("PIN code", inSheet<EditText>(activity, R.id.pin)!!.hint.toString())
        // A wrong PIN first: the sheet must reject it with an error on the field and stay open.
        inSheet<EditText>(activity, R.id.pin)!!.setText("1357")
        FromTheStart.tap(inSheet<View>(activity, R.id.enterPinCall)!!)
        FromTheStart.await("wrong PIN told") { inSheet<EditText>(activity, R.id.pin)?.error == "The PIN code is not correct." }

        // The same field, still shown after the rejection, takes the right PIN.
        inSheet<EditText>(activity, R.id.pin)!!.setText("7391")
        FromTheStart.tap(inSheet<View>(activity, R.id.enterPinCall)!!)
        // The VRI call goes to the session's token
        FromTheStart.await("engine dials the VRI call", java.time.Duration.ofSeconds(60)) {
            engineCallTo()?.startsWith("<sip:tok-vri-42@") == true
        }
    }

    @Test
    fun thePinSheetOutlastsTurningThePhoneAndStartsTheVriCall() {
        ScreenViewModels.signIn()
        setUpPinValidation("7391")
        // As on the phone, an uncaught exception on the main thread ends the app
        val crashes = mutableListOf<Throwable>()
        val mainThread = Thread.currentThread()
        // The handler in place is kept and put back in finally.
        val systemHandler = mainThread.uncaughtExceptionHandler
        // Main-thread exceptions are recorded instead of ending the run, so the test can still
        // reach its check.
        mainThread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // processStarted is called because the activity is built directly here, not through
            // AppStart.launch.
            AppStart.processStarted()
            val phone = Robolectric.buildActivity(MainScreenActivity::class.java, shortLink()).setup()
            FromTheStart.awaitScreen(phone.get(), "qrCodeResultPinCodeDialogFragment")

            // The phone turns to landscape: the system recreates the activity from its saved state
            phone.configurationChange(Configuration(phone.get().resources.configuration).apply {
                orientation = Configuration.ORIENTATION_LANDSCAPE
            })

            FromTheStart.awaitScreen(phone.get(), "qrCodeResultPinCodeDialogFragment")
            FromTheStart.await("PIN field") { inSheet<EditText>(phone.get(), R.id.pin) != null }
            inSheet<EditText>(phone.get(), R.id.pin)!!.setText("7391")
            FromTheStart.tap(inSheet<View>(phone.get(), R.id.enterPinCall)!!)
            FromTheStart.await("engine dials the VRI call", java.time.Duration.ofSeconds(60)) {
                engineCallTo()?.startsWith("<sip:tok-vri-42@") == true
            }
        } finally {
            mainThread.uncaughtExceptionHandler = systemHandler
        }
        // Compared with an empty list, so any recorded crash is printed in the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aShortLinkHandedToTheRunningAppAsksForThePin() {
        val activity = FromTheStart.signedIn()
        setUpPinValidation("7391")

        // Delivered as a new intent to the running, signed-in activity instead of a fresh launch.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shortLink())

        FromTheStart.awaitScreen(activity, "qrCodeResultPinCodeDialogFragment")
    }

    @Test
    fun theDialPadsVriShortcutOpensTheQrScannerAndBackReturnsToTheHub() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.dialpad_tab_title)
        FromTheStart.tap(activity, R.id.vriOnTheFly)
        FromTheStart.awaitScreen(activity, "qrCodeScanner")
        // The close control and the title must both be showing on the scanner screen.
        FromTheStart.shown<View>(activity, R.id.close)
        FromTheStart.shownText(activity, "Scan a VRI QR code")

        // Back must leave the scanner for the hub.
        activity.onBackPressed()
        FromTheStart.awaitScreen(activity, "main_screen")
    }

    @Test
    fun theQrScannersPreviewFillsTheScreenUnderItsWordedCloseAndFlashlightWhichTogglesTheTorch() {
        // The phone's back camera, which has a torch
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val camera = Camera.open(0)
        val settings = camera.parameters
        // Released before the app opens the camera itself.
        camera.release()
        shadowOf(settings).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH)

        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.dialpad_tab_title)
        FromTheStart.tap(activity, R.id.vriOnTheFly)
        FromTheStart.awaitScreen(activity, "qrCodeScanner")
        val preview = FromTheStart.shown<CameraSourcePreview>(activity, R.id.cameraPreview)
        val screen = FromTheStart.onScreen(preview.parent as View)
        val title = FromTheStart.onScreen(FromTheStart.shownText(activity, "Scan a VRI QR code"))
        // The preview and its overlay must cover exactly the parent's full width, from the title's
        // bottom down to the parent's bottom.
        val under = Rect(screen.left, title.bottom, screen.right, screen.bottom)
        assertEquals(under, FromTheStart.onScreen(preview))
        assertEquals(under, FromTheStart.onScreen(FromTheStart.shown<View>(activity, R.id.graphicOverlay)))
        val close = FromTheStart.inSight(FromTheStart.shown<ImageView>(activity, R.id.close))
        val flashlight = FromTheStart.inSight(FromTheStart.shown<ImageView>(activity, R.id.flashlight))
        mapOf(close to "Close", flashlight to "Flashlight").forEach { (button, word) ->
            val label = FromTheStart.onScreen(FromTheStart.inSight(FromTheStart.shownText(activity, word)))
            // Beside means the label's vertical centre lies within the button's top to bottom.
            assertTrue("$word beside its button", label.centerY() in FromTheStart.onScreen(button).run { top..bottom })
            assertTrue("$word over the preview", under.contains(FromTheStart.onScreen(button)) && under.contains(label))
        }
        // Close and flashlight must carry different tints.
        assertNotEquals(ImageViewCompat.getImageTintList(close)?.defaultColor, ImageViewCompat.getImageTintList(flashlight)?.defaultColor)

        // The display gives the laid-out preview its surface, and the camera starts
        val surface = preview.getChildAt(0) as SurfaceView
        // The shadow SurfaceView has no real surface, so surfaceCreated is called on each holder
        // callback by hand.
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
        // Each tap toggles the mode: the first turns the torch on, the second turns it off.
        FromTheStart.tap(flashlight)
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, settings.flashMode)
        FromTheStart.tap(flashlight)
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, settings.flashMode)

        FromTheStart.tap(close)
        FromTheStart.awaitScreen(activity, "main_screen")
    }

    @Test
    fun theBeaconToolsEmulationStartedAndStoppedGoesBackToTheBeaconListingTheBeaconsInTheRoom() {
        val activity = FromTheStart.signedIn()
        val uuid = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6"
        // A phone with Bluetooth LE: the beacon list scans as it opens
        beaconInTheRoom(activity, uuid)
        FromTheStart.tapTab(activity, R.string.settings_tab_title)
        FromTheStart.tap(FromTheStart.inSight(FromTheStart.shown<View>(activity, R.id.candyflossDemoConfigurationItem)))
        FromTheStart.tap(activity, R.id.beacon_item)
        FromTheStart.awaitScreen(activity, "vriToolsSelectBeacon")
        // The screen's title, on its toolbar
        assertTrue(FromTheStart.shownText(activity, "Beacon").parent is Toolbar)
        FromTheStart.shown<View>(activity, R.id.beaconsList)
        FromTheStart.shownText(activity, uuid)
        FromTheStart.tap(activity, R.id.emulateBeacon)
        FromTheStart.awaitScreen(activity, "vriToolsEmulateBeacon")

        val switch = findSwitch(activity.window.decorView)!!
        // Touching before the switch is enabled would do nothing, so the test waits for it.
        FromTheStart.await("emulation switch enabled") { switch.isEnabled }
        touch(switch)
        FromTheStart.await("emulation started") { textShown(activity.window.decorView, "Beacon emulation started.") }
        // After the start message, the switch itself must show as on.
        assertTrue(switch.isChecked)
        touch(switch)
        FromTheStart.await("emulation stopped") { textShown(activity.window.decorView, "Beacon emulation stopped.") }
        // Meanwhile a second beacon has come into the room
        val second = "7c1e2b90-5a44-4f3e-9d61-0b8e2f6a1c35"
        // Another address makes the second advertisement a separate device in the scanner's
        // results.
        beaconInTheRoom(activity, second, "0C:1D:2E:3F:40:52")

        // The system back button: the beacon list shows again
        activity.onBackPressedDispatcher.onBackPressed()
        FromTheStart.awaitScreen(activity, "vriToolsSelectBeacon")
        FromTheStart.shown<View>(activity, R.id.emulateBeacon)
        FromTheStart.shown<View>(activity, R.id.beaconsList)
        // The beacons in the room are listed again: the second is chosen
        FromTheStart.shownText(activity, uuid)
        // Choosing the second beacon must also return to the tools dialog.
        FromTheStart.tap(FromTheStart.shownText(activity, second).parent as View)
        FromTheStart.awaitScreen(activity, "vriToolsDialog")
    }

    /**
     * The first SwitchCompat in depth-first child order, or null when the tree holds none.
     */
    private fun findSwitch(root: View): SwitchCompat? = when (root) {
        is SwitchCompat -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findSwitch(root.getChildAt(it)) }
        else -> null
    }

    /** A finger's tap: down and up on the view's centre, so the view is pressed while it clicks. */
    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // Up follows down 50 ms later, the two sharing one down time so they form a single
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the app for 200 ms so the work queued by the click is processed.
        AppStart.runUntil(java.time.Duration.ofMillis(200)) { false }
    }

    @Test
    fun anAppLinkCarriesItsTokenAndWithoutToolsSetUpTheTimerValidates() {
        val viewModel = deepLink()
        val navigation = ScreenViewModels.record(viewModel.navigation)

        // The token travels as the token query parameter of an https link.
        viewModel.processDeepLink("https://mobile-web.example/session?token=tok-7")

        val destination = ScreenViewModels.await { navigation.firstOrNull() }
        assertTrue("went to $destination", destination is QrCodeScanResultTimerDestination)
        // The timer destination must carry exactly the link's token.
        assertEquals("tok-7", (destination as QrCodeScanResultTimerDestination).token)
    }

    @Test
    fun aLinkOfAForeignHostOpensTheErrorScreen() {
        val viewModel = deepLink()
        val navigation = ScreenViewModels.record(viewModel.navigation)

        // The host only ends like a VRI host; only the exact hosts are accepted.
        viewModel.processDeepLink("https://evil-mobile-app.example/vri?token=tok-vri-42")

        val destination = ScreenViewModels.await { navigation.firstOrNull() }
        // The only thing expected is the error destination; no token from that link reaches any
        // further step.
        assertTrue("went to $destination", destination is QrCodeScanErrorDestination)
    }
}
