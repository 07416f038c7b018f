package us.dorvobex.purplevrs.ui.call

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallOnHoldType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.backend.BackendServer

/**
 * The in-call screen's CallViewModel on an outgoing call placed through the call manager and the
 * engine stand-in: the state it shows after the call connects, is held and resumed, and ends.
 */
@RunWith(RobolectricTestRunner::class)
class CallViewModelTest {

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

    private class ConnectedCall(
        val viewModel: CallViewModel,
        val states: List<CallViewModel.State>,
        val navigation: List<Any>,
        val callHandle: Int
    )

    private fun connectedCall(): ConnectedCall {
        val user = SignedInUser.signIn()
        val viewModel = SignedInUser.callViewModel()
        val states = AppViewModels.record(viewModel.state)
        val navigation = mutableListOf<Any>()
        viewModel.nav.observeForever { event -> event.getContentIfNotHandled()?.let { navigation.add(it) } }
        viewModel.init(SignedInUser.callInfo(-1, CallDirection.Outgoing, SignedInUser.CONTACT_NUMBER, user.id))
        val connected = AppViewModels.await { states.lastOrNull()?.takeIf { it.callState == CallState.CallConnected } }
        return ConnectedCall(viewModel, states, navigation, connected.callHandle)
    }

    @Test
    fun aConnectedCallRunsTheTimer() {
        val call = connectedCall()

        // The timer starts at 00:00 and counts whole seconds from the connect.
        val ticking = AppViewModels.await { call.states.lastOrNull()?.takeIf { it.timer != "00:00" } }
        assertEquals("00:01", ticking.timer)
        assertEquals(CallOnHoldType.None.value, ticking.callOnHoldType)
        assertTrue(call.navigation.isEmpty())
    }

    @Test
    fun holdAndResumeAreShownOnTheCallScreen() {
        val call = connectedCall()
        val callManager = PhoenixApp.getInstance().appComponent.provideCallManager()

        callManager.callOnHold(call.callHandle)
        AppViewModels.await { call.states.lastOrNull()?.takeIf { it.callOnHoldType == CallOnHoldType.Local.value } }

        callManager.retrieveCall(call.callHandle)
        val resumed = AppViewModels.await { call.states.lastOrNull()?.takeIf { it.callOnHoldType == CallOnHoldType.None.value } }
        assertEquals(CallState.CallConnected, resumed.callState)
    }

    @Test
    fun endingTheCallDisconnectsItAndLeavesTheScreen() {
        val call = connectedCall()

        call.viewModel.endCall()

        AppViewModels.await { call.navigation.filterIsInstance<ExitDestination>().firstOrNull() }
        assertEquals(CallState.CallDisconnected, call.states.last().callState)
    }

    @Test
    fun aHangUpByTheFarEndLeavesTheScreen() {
        val call = connectedCall()

        StandInEngine.get().farEndHangsUp(call.callHandle)

        AppViewModels.await { call.navigation.filterIsInstance<ExitDestination>().firstOrNull() }
        assertNotEquals(CallState.CallConnected, call.states.last().callState)
    }

    @Test
    fun anOutgoingCallWithoutUserOrKnownTypeIsRefused() {
        val viewModel = SignedInUser.callViewModel()
        val actions = AppViewModels.record(viewModel.actions)

        // No destination user and a plain call type: there is nothing to place the call for.
        viewModel.init(SignedInUser.callInfo(-1, CallDirection.Outgoing, SignedInUser.CONTACT_NUMBER, -1))

        AppViewModels.await { actions.filterIsInstance<CallViewModel.ShowCallErrorAlert>().firstOrNull() }
    }
}
