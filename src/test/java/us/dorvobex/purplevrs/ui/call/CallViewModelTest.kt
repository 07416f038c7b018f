/*
 * Checks what CallViewModel shows over the life of an outgoing call. Most tests start from
 * CallScreen.connectedCall, which waits until the recorded states reach CallConnected and keeps
 * lists of states and navigation events. Each test then acts through the call manager, the view
 * model or StandInEngine, and waits for the matching state or an ExitDestination. Two tests call
 * init without a destination user: one expects the error alert, and the other shows that the
 * self-view corner carries over to a new view model.
 */
package us.dorvobex.purplevrs.ui.call

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallOnHoldType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.sdk.service.StandInEngine

/**
 * The in-call screen's CallViewModel on an outgoing call placed through the call manager and the
 * engine stand-in: the state it shows after the call connects, is held and resumed, and ends.
 */
@RunWith(RobolectricTestRunner::class)
class CallViewModelTest : WithBackend() {

    @Test
    fun aConnectedCallRunsTheTimer() {
        val call = CallScreen.connectedCall()

        // The timer starts at 00:00 and counts whole seconds from the connect.
        val ticking = ScreenViewModels.await { call.states.lastOrNull()?.takeIf { it.timer != "00:00" } }
        // The first value past "00:00" must be "00:01", so the timer counts up one second at a
        // time with no skipped tick.
        assertEquals("00:01", ticking.timer)
        assertEquals(CallOnHoldType.None.value, ticking.callOnHoldType)
        // No navigation happens while the call is still running.
        assertTrue(call.navigation.isEmpty())
    }

    @Test
    fun holdAndResumeAreShownOnTheCallScreen() {
        val call = CallScreen.connectedCall()
        // Hold and resume go through the app's call manager rather than the view model, so the
        // screen must pick up the change from the call itself.
        val callManager = PhoenixApp.getInstance().appComponent.provideCallManager()

        callManager.callOnHold(call.callHandle)
        // Local is expected because this side put the call on hold.
        ScreenViewModels.await { call.states.lastOrNull()?.takeIf { it.callOnHoldType == CallOnHoldType.Local.value } }

        callManager.retrieveCall(call.callHandle)
        val resumed = ScreenViewModels.await { call.states.lastOrNull()?.takeIf { it.callOnHoldType == CallOnHoldType.None.value } }
        // Resuming clears the hold without changing the call state.
        assertEquals(CallState.CallConnected, resumed.callState)
    }

    @Test
    fun endingTheCallDisconnectsItAndLeavesTheScreen() {
        val call = CallScreen.connectedCall()

        call.viewModel.endCall()

        // Only the exit is awaited; the disconnected state is expected to be recorded by then.
        ScreenViewModels.await { call.navigation.filterIsInstance<ExitDestination>().firstOrNull() }
        assertEquals(CallState.CallDisconnected, call.states.last().callState)
    }

    @Test
    fun aHangUpByTheFarEndLeavesTheScreen() {
        val call = CallScreen.connectedCall()

        StandInEngine.get().farEndHangsUp(call.callHandle)

        ScreenViewModels.await { call.navigation.filterIsInstance<ExitDestination>().firstOrNull() }
        // Only checks that the call is no longer connected, not which state follows.
        assertNotEquals(CallState.CallConnected, call.states.last().callState)
    }

    @Test
    fun anOutgoingCallWithoutUserOrKnownTypeIsRefused() {
        val viewModel = CallScreen.viewModel()
        val actions = ScreenViewModels.record(viewModel.actions)

        // No destination user and a plain call type: there is nothing to place the call for.
        viewModel.init(CallScreen.callInfo(-1, CallDirection.Outgoing, CallScreen.CONTACT_NUMBER, -1))

        // The alert itself is the whole check; no call state is awaited.
        ScreenViewModels.await { actions.filterIsInstance<CallViewModel.ShowCallErrorAlert>().firstOrNull() }
    }

    @Test
    fun theSelfViewKeepsTheCornerItWasMovedToOnTheNextCallScreen() {
        val first = CallScreen.viewModel()
        val firstStates = ScreenViewModels.record(first.state)
        // The corner is changed before any init, on a view model that has no call.
        first.changeLocalVideoPosition(CallViewModel.Corner.BottomLeft)
        ScreenViewModels.await { firstStates.lastOrNull()?.takeIf { it.localVideoPosition == CallViewModel.Corner.BottomLeft } }

        val next = CallScreen.viewModel()
        val states = ScreenViewModels.record(next.state)
        // init gets the same call info that the refused-call test rejects, so the corner comes
        // back even without a placed call.
        next.init(CallScreen.callInfo(-1, CallDirection.Outgoing, CallScreen.CONTACT_NUMBER, -1))

        // The corner appears on a separate view model instance, so the position outlives the first
        // one.
        ScreenViewModels.await { states.lastOrNull()?.takeIf { it.localVideoPosition == CallViewModel.Corner.BottomLeft } }
    }
}
