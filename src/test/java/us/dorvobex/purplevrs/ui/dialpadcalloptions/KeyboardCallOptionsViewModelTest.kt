package us.dorvobex.purplevrs.ui.dialpadcalloptions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.call.CallScreen
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment

/**
 * The call options screen of the dial pad: options chosen on KeyboardCallOptionsViewModel are
 * handed to DialPadViewModel (as its Done button does) and go with the next call it dials.
 */
@RunWith(RobolectricTestRunner::class)
class KeyboardCallOptionsViewModelTest : WithBackend() {

    private fun dialPad(): DialPadViewModel =
        ScreenViewModels.of(KeyboardFragment()) { (it as KeyboardFragment).viewModelFactory }

    /** Opens the options screen with the dial pad's options, as the dial pad's options key does, once it has loaded. */
    private fun openOptions(dialPad: DialPadViewModel): KeyboardCallOptionsViewModel {
        val options: KeyboardCallOptionsViewModel =
            ScreenViewModels.of(KeyboardCallOptionsFragment()) { (it as KeyboardCallOptionsFragment).viewModelFactory }
        val states = ScreenViewModels.record(options.state)
        // Throws if the dial pad has not yet published a state, so the dial pad must be loaded
        // before the options are opened.
        val pad = dialPad.state.value!!
        options.init(CallOptions(pad.viLanguage, pad.vcoNumber, pad.vcoExt, pad.vcoType, pad.specialInstructions, pad.isAnnounceRelay))
        // A non-null language marks the options as loaded. Changing them earlier could be
        // overwritten by that load.
        ScreenViewModels.await { states.lastOrNull()?.takeIf { it.viLanguage != null } }
        return options
    }

    /** The options screen's Done button: the shown language becomes its name and the options go to the dial pad. */
    private fun done(options: KeyboardCallOptionsViewModel, dialPad: DialPadViewModel) {
        val chosen = options.state.value
        val spanish = PhoenixApp.getInstance().getString(R.string.spanish_lang)
        // The screen shows the language by its localised name, and the dial pad takes "Spanish" or
        // "English". Any shown value other than the Spanish string becomes "English". The state
        // object is changed in place.
        chosen?.viLanguage = if (chosen?.viLanguage == spanish) "Spanish" else "English"
        dialPad.updateCallOptions(chosen)
    }

    /** Types the contact's number, dials it and gives the options of the call handed to the call screen. */
    private fun dial(dialPad: DialPadViewModel, navigation: List<Any>, states: List<DialPadViewModel.State>): CallOptions {
        val calls = navigation.filterIsInstance<CallDestination>().size
        CallScreen.CONTACT_NUMBER.forEach { dialPad.dialDigit(it - '0') }
        ScreenViewModels.await { states.lastOrNull()?.takeIf { it.dialButtonEnabled && it.number.length == 10 } }
        dialPad.call()
        return ScreenViewModels.await { navigation.filterIsInstance<CallDestination>().getOrNull(calls) }.callInfo.callOptions
    }

    @Test
    fun optionsChosenForOneCallAreNotKeptForTheNext() {
        ScreenViewModels.signIn()
        val dialPad = dialPad()
        val states = ScreenViewModels.record(dialPad.state)
        val navigation = ScreenViewModels.record(dialPad.navigation)
        dialPad.init()
        // Nothing chosen yet: the options screen shows the user's saved settings.
        val saved = openOptions(dialPad).state.value!!.copy()

        val options = openOptions(dialPad)
        // Flipping between 1 and 2 makes the chosen type differ from the saved one, whichever of
        // the two was saved.
        options.changeVcoType(if (saved.vcoType == 2) 1 else 2)
        // A null saved value counts as off, so relay announcement becomes on.
        options.changeAnnounceRelay(saved.isAnnounceRelay != true)
        done(options, dialPad)
        assertEquals(options.state.value!!.vcoType, dial(dialPad, navigation, states).vcoType)

        // The second call gets the saved settings again, so the choice lasted for one call only.
        assertEquals(saved, dial(dialPad, navigation, states))
    }
}
