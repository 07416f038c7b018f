package us.dorvobex.purplevrs.ui.dialpad

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.call.CallScreen

/**
 * The dial pad of the main screen: without a SIP registration a complete number can be added but
 * not dialled (DialPadTest dials from the dial pad's own keys).
 */
@RunWith(RobolectricTestRunner::class)
class DialPadViewModelTest : WithBackend() {

    /**
     * The dial pad's view model is built as its fragment would build it, through the fragment's
     * own factory.
     */
    private fun dialPad(): DialPadViewModel =
        ScreenViewModels.of(KeyboardFragment()) { (it as KeyboardFragment).viewModelFactory }

    /**
     * Each character becomes its digit by its distance from '0' ('7' - '0' = 7), so only digit
     * strings can be typed this way.
     */
    private fun DialPadViewModel.type(number: String) = number.forEach { dialDigit(it - '0') }

    @Test
    fun aCompleteNumberWithoutSipRegistrationCanBeAddedButNotDialled() {
        // No one signed in: there is no SIP registration behind the dial pad.
        val dialPad = dialPad()
        // States are recorded before typing so that no state can be emitted unseen.
        val states = ScreenViewModels.record(dialPad.state)

        dialPad.type(CallScreen.CONTACT_NUMBER.dropLast(1))
        val incomplete = ScreenViewModels.await { states.lastOrNull()?.takeIf { it.number.length == 9 } }
        assertFalse(incomplete.addButtonEnabled)
        assertFalse(incomplete.dialButtonEnabled)

        // The tenth digit completes the number. Add turns on, but Dial stays off because there is
        // no SIP registration.
        dialPad.dialDigit(CallScreen.CONTACT_NUMBER.last() - '0')
        val complete = ScreenViewModels.await { states.lastOrNull()?.takeIf { it.number.length == 10 } }
        assertTrue(complete.addButtonEnabled)
        assertFalse(complete.dialButtonEnabled)
    }
}
