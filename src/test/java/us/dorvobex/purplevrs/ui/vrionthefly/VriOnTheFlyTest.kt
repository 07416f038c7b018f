package us.dorvobex.purplevrs.ui.vrionthefly

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.core.models.CallType
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanErrorDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultPinCodeDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultTimerDestination
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeViewModel
import us.dorvobex.stubs.backend.BackendServer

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

    @Test
    fun aShortLinkIsResolvedToItsTokenAndOpensTheValidationSetUpInTheTools() {
        setUpPinValidation("2468")
        val viewModel = deepLink()
        val navigation = ScreenViewModels.record(viewModel.navigation)

        // The backend's short link "vri42" redirects to the app link carrying token tok-vri-42.
        viewModel.processDeepLink("https://shortlink.example/vri42")

        val destination = ScreenViewModels.await { navigation.firstOrNull() }
        assertTrue("went to $destination", destination is QrCodeScanResultPinCodeDestination)
        assertEquals("tok-vri-42", (destination as QrCodeScanResultPinCodeDestination).token)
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

    @Test
    fun aWrongPinKeepsTheCallerOnThePinScreenAndTheRightOneStartsTheVriCall() {
        setUpPinValidation("2468")
        val pin = ScreenViewModels.of<QrCodeResultPinCodeViewModel>(QrCodeResultPinCodeDialogFragment()) {
            (it as QrCodeResultPinCodeDialogFragment).viewModelFactory
        }
        val states = ScreenViewModels.record(pin.state)
        val navigation = ScreenViewModels.record(pin.navigation)
        pin.init("tok-vri-42")

        pin.call("1357")
        ScreenViewModels.await { states.lastOrNull() as? QrCodeResultPinCodeViewModel.IncorrectPinCodeState }
        assertTrue(navigation.isEmpty())

        pin.call("2468")
        val callInfo = ScreenViewModels.await { navigation.filterIsInstance<CallDestination>().firstOrNull() }.callInfo
        // The VRI call goes to the session's token.
        assertEquals("tok-vri-42", callInfo.number)
        assertEquals(CallType.VRI, callInfo.callType)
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
