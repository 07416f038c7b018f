/*
 * Checks the second-number key pad over a connected call. Screen wires the key pad to the call
 * view model: each SendNumberAction the key pad emits is passed to CallViewModel.sendSecondNumber.
 * Tests type digits, call dial, and treat the call view model's HideSendSecondNumberAction as the
 * sign that the key pad has closed. They then read the messages that StandInEngine recorded for
 * the call's handle. A ten-digit number is sent as one Base64 message, while six digits send
 * nothing but still close the pad.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.call.CallScreen
import us.dorvobex.purplevrs.ui.call.CallViewModel
import us.dorvobex.sdk.service.StandInEngine

/**
 * The second-number key pad over a connected call: the number typed on SendSecondNumberViewModel
 * is handed, as SendSecondNumberFragment does, to the call screen's CallViewModel, which sends it
 * to the far end as a SIP MESSAGE and closes the key pad.
 */
@RunWith(RobolectricTestRunner::class)
class SendSecondNumberViewModelTest : WithBackend() {

    /**
     * Holds the call screen's view model, its call handle and the key pad it feeds.
     */
    private class Screen(val call: CallViewModel, val handle: Int, val keyPad: SendSecondNumberViewModel) {
        /**
         * These recorders are set up at construction, before any digit is typed, so no emission is
         * missed.
         */
        val callActions = ScreenViewModels.record(call.actions)
        val states = ScreenViewModels.record(keyPad.state)

        /**
         * Kotlin runs this block after the property initialisers above, so recording is in place
         * before the forwarding starts.
         */
        init {
            // SendSecondNumberFragment passes the number the key pad sends on to the call screen.
            keyPad.actions.observeForever { action ->
                if (action is SendSecondNumberViewModel.SendNumberAction) call.sendSecondNumber(action.number)
            }
        }

        /**
         * digitToInt accepts only the characters 0 to 9, so callers pass plain digit strings.
         */
        fun type(number: String) = number.forEach { keyPad.dialDigit(it.digitToInt()) }

        /**
         * The key pad's closing is seen through the call view model's actions, not through the key
         * pad.
         */
        fun awaitClosed() = ScreenViewModels.await {
            callActions.filterIsInstance<CallViewModel.HideSendSecondNumberAction>().firstOrNull()
        }
    }

    private fun keyPadOverConnectedCall(): Screen {
        val call = CallScreen.connectedCall()
        val keyPad = ScreenViewModels.of<SendSecondNumberViewModel>(SendSecondNumberFragment()) {
            (it as SendSecondNumberFragment).viewModelFactory
        }
        return Screen(call.viewModel, call.callHandle, keyPad)
    }

    @Test
    fun aSecondNumberTypedDuringTheCallReachesTheFarEnd() {
        val screen = keyPadOverConnectedCall()

        screen.type("8885401234")
        // Ten digits are enough to enable dialling.
        assertTrue(screen.states.last().dialButtonEnabled)
        screen.keyPad.dial()

        screen.awaitClosed()
        // NO_WRAP keeps the Base64 text on one line, so the expected message is that text, then a
        // newline, then the Content-Type header, with exactly one entry in the list.
        val message = Base64.encodeToString(
            "myMethod=populateNumber||phNumber=8885401234||line=0".toByteArray(), Base64.NO_WRAP
        )
        assertEquals(
            listOf("$message\nContent-Type:application/X-PurpleVRS+text"),
            StandInEngine.get().messagesReceivedByFarEnd(screen.handle)
        )
    }

    @Test
    fun anIncompleteNumberIsNotSentButTheKeyPadStillCloses() {
        val screen = keyPadOverConnectedCall()

        screen.type("888540")
        // Six digits leave dialling disabled, yet dial is still called to show that nothing is
        // sent.
        assertFalse(screen.states.last().dialButtonEnabled)
        screen.keyPad.dial()

        screen.awaitClosed()
        // An empty list means the far end got no message for this call.
        assertTrue(StandInEngine.get().messagesReceivedByFarEnd(screen.handle).isEmpty())
    }
}
