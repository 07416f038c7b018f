package us.dorvobex.purplevrs.ui.call.calltransfer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferState
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.call.CallScreen
import us.dorvobex.sdk.api.SIPResult
import us.dorvobex.sdk.service.StandInEngine

/**
 * The transfer key pad's CallTransferViewModel over a connected call placed by the call screen
 * through the call manager and the engine stand-in: a number typed on the key pad is handed to
 * the engine and the transferred call ends; an incomplete number never leaves the app; a transfer
 * the target refuses is shown as an error and the call goes on.
 */
@RunWith(RobolectricTestRunner::class)
class CallTransferViewModelTest : WithBackend() {

    private class Transfer(
        val viewModel: CallTransferViewModel,
        val states: List<CallTransferViewModel.State>,
        val callNavigation: List<Any>,
        val callHandle: Int
    )

    /** A connected call on the call screen, and the transfer key pad opened over it. */
    private fun transferKeyPad(): Transfer {
        val call = CallScreen.connectedCall()

        val viewModel: CallTransferViewModel =
            ScreenViewModels.of(CallTransferFragment()) { (it as CallTransferFragment).viewModelFactory }
        val states = ScreenViewModels.record(viewModel.state)
        /**
         * The pad is bound to the connected call's handle and the signed-in user.
         */
        viewModel.init(call.callHandle, call.user.id)
        return Transfer(viewModel, states, call.navigation, call.callHandle)
    }

    /**
     * it - '0' maps a digit character to 0..9. Only digits are typed here.
     */
    private fun type(transfer: Transfer, number: String) =
        number.forEach { transfer.viewModel.dialDigit(it - '0') }

    @Test
    fun aCallIsTransferredToTheNumberTypedOnTheKeyPad() {
        val transfer = transferKeyPad()

        type(transfer, TARGET_NUMBER)
        // The ten-digit TARGET_NUMBER enables the button. The three digits below do not.
        assertTrue(transfer.states.last().transferButtonEnabled)
        transfer.viewModel.transferCall()

        // The call manager ends our side of the call once the far end reports the transfer done.
        ScreenViewModels.await { transfer.callNavigation.filterIsInstance<ExitDestination>().firstOrNull() }
        // The engine gets the number exactly as typed, with no formatting.
        assertEquals(TARGET_NUMBER, StandInEngine.get().transferTargetOf(transfer.callHandle))
        // distinct keeps the first appearance of each state, so repeats collapse while the order
        // Requested, Inited, Completed is still checked.
        assertEquals(
            listOf(CallTransferState.Requested, CallTransferState.Inited, CallTransferState.Completed),
            transfer.states.mapNotNull { it.callTransferState }.distinct()
        )
        // No contact has the number, so the progress names the target by the number itself.
        ScreenViewModels.await { transfer.states.last().takeIf { it.contactName == "(555) 010-9999" } }
    }

    @Test
    fun anIncompleteNumberIsNotTransferred() {
        val transfer = transferKeyPad()

        type(transfer, "555")
        assertFalse(transfer.states.last().transferButtonEnabled)
        transfer.viewModel.transferCall()

        // Let the refused request run its course; the call stays as it was.
        val until = System.currentTimeMillis() + 1_000
        // Nothing signals that a refused request has ended, so the test waits one fixed second and
        // then returns Unit.
        ScreenViewModels.await { Unit.takeIf { System.currentTimeMillis() > until } }
        assertNull(StandInEngine.get().transferTargetOf(transfer.callHandle))
        // Not even Requested may show up for a number the button refused.
        assertTrue(transfer.states.all { it.callTransferState == null })
        val call = PhoenixApp.getInstance().appComponent.provideCallManager()
            .getCall(transfer.callHandle).blockingFirst()
        assertEquals(CallState.CallConnected, call.callState)
        assertTrue(transfer.callNavigation.isEmpty())
    }

    @Test
    fun aTransferTheTargetRefusesShowsTheErrorAndClosesTheKeyPad() {
        val transfer = transferKeyPad()
        val actions = ScreenViewModels.record(transfer.viewModel.actions)
        val navigation = ScreenViewModels.record(transfer.viewModel.navigation)
        // The far end answers the transfer with 486 Busy Here.
        StandInEngine.get().setTransferAnswer(SIPResult.SIP_486_BusyHere.value())

        type(transfer, TARGET_NUMBER)
        transfer.viewModel.transferCall()

        // Only the key pad's own navigation exits. The call's navigation is checked below to stay
        // empty.
        ScreenViewModels.await { navigation.filterIsInstance<ExitDestination>().firstOrNull() }
        assertTrue(actions.any { it is CallTransferViewModel.ShowErrorAction })
        // Our call goes on without a transfer.
        val call = PhoenixApp.getInstance().appComponent.provideCallManager()
            .getCall(transfer.callHandle).blockingFirst()
        assertEquals(CallState.CallConnected, call.callState)
        // A refused transfer leaves no transfer on the call.
        assertNull(call.callTransfer)
        assertTrue(transfer.callNavigation.isEmpty())
    }

    companion object {
        /** A number none of the seed user's contacts has. */
        private const val TARGET_NUMBER = "5550109999"
    }
}
