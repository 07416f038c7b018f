package us.dorvobex.purplevrs.ui.dialpad

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.call.SignedInUser
import us.dorvobex.stubs.backend.BackendServer

/**
 * The dial pad of the main screen: digits typed on DialPadViewModel become an outgoing call that
 * CallViewModel places through the call manager and the engine stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DialPadViewModelTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer()
        backend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun dialPad(): DialPadViewModel =
        AppViewModels.of(KeyboardFragment()) { (it as KeyboardFragment).viewModelFactory }

    private fun DialPadViewModel.type(number: String) = number.forEach { dialDigit(it - '0') }

    @Test
    fun aTypedNumberBecomesACallThroughTheEngine() {
        val user = SignedInUser.signIn()
        val dialPad = dialPad()
        val states = AppViewModels.record(dialPad.state)
        val navigation = AppViewModels.record(dialPad.navigation)
        dialPad.init()

        dialPad.type(SignedInUser.CONTACT_NUMBER)
        // Dialling opens once the number is complete and the user's SIP registration is up.
        AppViewModels.await { states.lastOrNull()?.takeIf { it.dialButtonEnabled } }
        dialPad.call()

        val callInfo = AppViewModels.await { navigation.filterIsInstance<CallDestination>().firstOrNull() }.callInfo
        assertEquals(SignedInUser.CONTACT_NUMBER, callInfo.number)
        assertEquals(CallDirection.Outgoing, callInfo.callDirection)
        assertEquals(user.id, callInfo.destinationUserId)
        // The number is cleared for the next call once the call is handed on.
        assertEquals("", states.last().number)

        val call = SignedInUser.callViewModel()
        val callStates = AppViewModels.record(call.state)
        call.init(callInfo)
        val connected = AppViewModels.await { callStates.lastOrNull()?.takeIf { it.callState == CallState.CallConnected } }
        assertTrue(connected.callHandle > 0)
        assertTrue("called ${connected.callerName}", connected.callerName.contains(SignedInUser.CONTACT_NUMBER))
    }

    @Test
    fun aCompleteNumberWithoutSipRegistrationCanBeAddedButNotDialled() {
        // No one signed in: there is no SIP registration behind the dial pad.
        val dialPad = dialPad()
        val states = AppViewModels.record(dialPad.state)

        dialPad.type(SignedInUser.CONTACT_NUMBER.dropLast(1))
        val incomplete = AppViewModels.await { states.lastOrNull()?.takeIf { it.number.length == 9 } }
        assertFalse(incomplete.addButtonEnabled)
        assertFalse(incomplete.dialButtonEnabled)

        dialPad.dialDigit(SignedInUser.CONTACT_NUMBER.last() - '0')
        val complete = AppViewModels.await { states.lastOrNull()?.takeIf { it.number.length == 10 } }
        assertTrue(complete.addButtonEnabled)
        assertFalse(complete.dialButtonEnabled)
    }
}
