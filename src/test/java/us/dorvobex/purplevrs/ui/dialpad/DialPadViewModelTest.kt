package us.dorvobex.purplevrs.ui.dialpad

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.call.CallScreen
import us.dorvobex.stubs.backend.BackendServer

/**
 * The dial pad of the main screen: digits typed on DialPadViewModel become an outgoing call that
 * CallViewModel places through the call manager and the engine stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DialPadViewModelTest {

    private fun dialPad(): DialPadViewModel =
        ScreenViewModels.of(KeyboardFragment()) { (it as KeyboardFragment).viewModelFactory }

    private fun DialPadViewModel.type(number: String) = number.forEach { dialDigit(it - '0') }

    @Test
    fun aTypedNumberBecomesACallThroughTheEngine() {
        val user = ScreenViewModels.signIn()
        val dialPad = dialPad()
        val states = ScreenViewModels.record(dialPad.state)
        val navigation = ScreenViewModels.record(dialPad.navigation)
        dialPad.init()

        dialPad.type(CallScreen.CONTACT_NUMBER)
        // Dialling opens once the number is complete and the user's SIP registration is up.
        ScreenViewModels.await { states.lastOrNull()?.takeIf { it.dialButtonEnabled } }
        dialPad.call()

        val callInfo = ScreenViewModels.await { navigation.filterIsInstance<CallDestination>().firstOrNull() }.callInfo
        assertEquals(CallScreen.CONTACT_NUMBER, callInfo.number)
        assertEquals(CallDirection.Outgoing, callInfo.callDirection)
        assertEquals(user.id, callInfo.destinationUserId)
        // The number is cleared for the next call once the call is handed on.
        assertEquals("", states.last().number)

        val call = CallScreen.viewModel()
        val callStates = ScreenViewModels.record(call.state)
        call.init(callInfo)
        val connected = ScreenViewModels.await { callStates.lastOrNull()?.takeIf { it.callState == CallState.CallConnected } }
        assertTrue(connected.callHandle > 0)
        assertTrue("called ${connected.callerName}", connected.callerName.contains(CallScreen.CONTACT_NUMBER))
    }

    @Test
    fun aCompleteNumberWithoutSipRegistrationCanBeAddedButNotDialled() {
        // No one signed in: there is no SIP registration behind the dial pad.
        val dialPad = dialPad()
        val states = ScreenViewModels.record(dialPad.state)

        dialPad.type(CallScreen.CONTACT_NUMBER.dropLast(1))
        val incomplete = ScreenViewModels.await { states.lastOrNull()?.takeIf { it.number.length == 9 } }
        assertFalse(incomplete.addButtonEnabled)
        assertFalse(incomplete.dialButtonEnabled)

        dialPad.dialDigit(CallScreen.CONTACT_NUMBER.last() - '0')
        val complete = ScreenViewModels.await { states.lastOrNull()?.takeIf { it.number.length == 10 } }
        assertTrue(complete.addButtonEnabled)
        assertFalse(complete.dialButtonEnabled)
    }

    companion object {
        /** Started before Robolectric creates the app, so the app's network clients are built against it. */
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
