package us.dorvobex.purplevrs.ui.vrionthefly

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanErrorDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultTimerDestination
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.stubs.backend.BackendServer
import us.dorvobex.stubs.start.AppStart

/**
 * VRI on the fly: a link (https, NFC tag or QR code) is checked and turned into a token, the VRI
 * tools decide how the session is validated, and the PIN validation lets the VRI call start only
 * with the PIN set in the tools.
 */
@RunWith(RobolectricTestRunner::class)
class VriOnTheFlyTest {

    private fun deepLink(): VriOnTheFlyDeepLinkViewModel =
        ScreenViewModels.of(VriOnTheFlyDeepLinkFragment()) { (it as VriOnTheFlyDeepLinkFragment).viewModelFactory }

    /** Sets the PIN validation up the way staff do on the VRI tools' PIN screen. */
    private fun setUpPinValidation(pin: String) {
        val tools = ScreenViewModels.of<VriOnTheFlyToolsPinCodeViewModel>(VriOnTheFlyToolsPincodeFragment()) {
            (it as VriOnTheFlyToolsPincodeFragment).viewModelFactory
        }
        val nav = ScreenViewModels.record(tools.nav)
        tools.save(pin)
        assertTrue(ScreenViewModels.await { nav.firstOrNull() }.getContentIfNotHandled() is ExitDestination)
    }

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

    private fun textShown(root: View, text: String): Boolean = when {
        root is TextView && root.isShown && root.text.toString() == text -> true
        root is ViewGroup -> (0 until root.childCount).any { textShown(root.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aShortLinkOpeningTheAppAsksForThePinAndTheRightOneStartsTheVriCall() {
        ScreenViewModels.signIn()
        setUpPinValidation("7391")

        val activity = AppStart.launch(shortLink())
        FromTheStart.awaitScreen(activity, "qrCodeResultPinCodeDialogFragment")

        FromTheStart.await("PIN field") { inSheet<EditText>(activity, R.id.pin) != null }
        inSheet<EditText>(activity, R.id.pin)!!.setText("1357")
        FromTheStart.tap(inSheet<View>(activity, R.id.enterPinCall)!!)
        FromTheStart.await("wrong PIN told") { inSheet<EditText>(activity, R.id.pin)?.error == "The PIN code is not correct." }

        inSheet<EditText>(activity, R.id.pin)!!.setText("7391")
        FromTheStart.tap(inSheet<View>(activity, R.id.enterPinCall)!!)
        // The VRI call goes to the session's token
        FromTheStart.await("engine dials the VRI call", java.time.Duration.ofSeconds(60)) {
            engineCallTo()?.startsWith("<sip:tok-vri-42@") == true
        }
    }

    @Test
    fun aShortLinkHandedToTheRunningAppAsksForThePin() {
        val activity = FromTheStart.signedIn()
        setUpPinValidation("7391")

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shortLink())

        FromTheStart.awaitScreen(activity, "qrCodeResultPinCodeDialogFragment")
    }

    @Test
    fun theDialPadsVriShortcutOpensTheQrScannerAndBackReturnsToTheHub() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.dialpad_tab_title)
        FromTheStart.tap(activity, R.id.vriOnTheFly)
        FromTheStart.awaitScreen(activity, "qrCodeScanner")
        FromTheStart.shown<View>(activity, R.id.close)
        FromTheStart.shownText(activity, "Scan a VRI QR code")

        activity.onBackPressed()
        FromTheStart.awaitScreen(activity, "main_screen")
    }

    @Test
    fun theBeaconToolsOpenFromTheSettingsAndStartTheEmulation() {
        val activity = FromTheStart.signedIn()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        FromTheStart.tapTab(activity, R.string.settings_tab_title)
        FromTheStart.tap(activity, R.id.candyflossDemoConfigurationItem)
        FromTheStart.tap(activity, R.id.beacon_item)
        FromTheStart.awaitScreen(activity, "vriToolsSelectBeacon")
        FromTheStart.tap(activity, R.id.emulateBeacon)
        FromTheStart.awaitScreen(activity, "vriToolsEmulateBeacon")

        val switch = findSwitch(activity.window.decorView)!!
        FromTheStart.await("emulation switch enabled") { switch.isEnabled }
        touch(switch)
        FromTheStart.await("emulation started") { textShown(activity.window.decorView, "Beacon emulation started.") }
        assertTrue(switch.isChecked)
    }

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
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppStart.runUntil(java.time.Duration.ofMillis(200)) { false }
    }

    @Test
    fun anAppLinkCarriesItsTokenAndWithoutToolsSetUpTheTimerValidates() {
        val viewModel = deepLink()
        val navigation = ScreenViewModels.record(viewModel.navigation)

        viewModel.processDeepLink("https://mobile-web.example/session?token=tok-7")

        val destination = ScreenViewModels.await { navigation.firstOrNull() }
        assertTrue("went to $destination", destination is QrCodeScanResultTimerDestination)
        assertEquals("tok-7", (destination as QrCodeScanResultTimerDestination).token)
    }

    @Test
    fun aLinkOfAForeignHostOpensTheErrorScreen() {
        val viewModel = deepLink()
        val navigation = ScreenViewModels.record(viewModel.navigation)

        // The host only ends like a VRI host; only the exact hosts are accepted.
        viewModel.processDeepLink("https://evil-mobile-app.example/vri?token=tok-vri-42")

        val destination = ScreenViewModels.await { navigation.firstOrNull() }
        assertTrue("went to $destination", destination is QrCodeScanErrorDestination)
    }

    companion object {
        // Started before the app is created, as the servers are up before the app starts
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}
