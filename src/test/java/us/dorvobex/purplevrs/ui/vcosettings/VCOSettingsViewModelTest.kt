/*
 * Each test signs in, then opens the VCO view model through the settings fragment's factory and
 * waits until the stored values have loaded before driving it. Input goes through the view model's
 * change methods, and each test waits until the state shows that input before calling save. A
 * rejected number shows up as a validation action with no navigation. An accepted choice shows up
 * as an exit destination, after which a second view model, opened the same way, reads the stored
 * choice back.
 */
package us.dorvobex.purplevrs.ui.vcosettings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.settings.SettingsFragment

/**
 * VCO settings: the two-line VCO number is checked before anything is sent, and a valid choice is
 * stored through UpdateUserUseCase and shown again when the screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class VCOSettingsViewModelTest : WithBackend() {

    @Before
    fun setUp() {
        // Each test works on the settings of a signed-in user, so signing in comes before any view
        // model is made.
        ScreenViewModels.signIn()
    }

    /** The app's view-model factory (the one every screen gets) makes the VCO view model. */
    private fun openVco(): VCOSettingsViewModel {
        val viewModel: VCOSettingsViewModel =
            ScreenViewModels.of(SettingsFragment()) { (it as SettingsFragment).viewModelFactory }
        // The first value is the empty state the view model starts with, the second the stored one
        val states = ScreenViewModels.record(viewModel.state)
        viewModel.init()
        // Returning only after the second value means later state waits cannot match the empty
        // starting state.
        ScreenViewModels.await { states.getOrNull(1) }
        return viewModel
    }

    @Test
    fun aTenDigitNumberStartingWithOneIsNotAValidTwoLineNumber() {
        val viewModel = openVco()
        // Both streams are recorded before any input, so nothing that save emits is missed.
        val actions = ScreenViewModels.record(viewModel.actions)
        val navigation = ScreenViewModels.record(viewModel.navigation)

        viewModel.selectVCOTwoLine()
        viewModel.inputVCONumberChanged("(188) 540-1234")
        // The formatted input reaches the state as bare digits: "(188) 540-1234" becomes
        // "1885401234", ten digits starting with 1, which save then rejects.
        ScreenViewModels.await { viewModel.state.value?.takeIf { it.vcoType == 2 && it.vcoNumber == "1885401234" } }
        viewModel.save()

        val error = ScreenViewModels.await {
            actions.filterIsInstance<VCOSettingsViewModel.ShowVCONumberValidationError>().firstOrNull()
        }
        assertEquals("You did not enter a valid VCO number.", error.message)
        // A rejected number keeps the screen open: no navigation was recorded.
        assertTrue(navigation.isEmpty())
    }

    @Test
    fun aValidTwoLineNumberIsStoredAndShownAgain() {
        val first = openVco()
        val navigation = ScreenViewModels.record(first.navigation)

        first.selectVCOTwoLine()
        first.inputVCONumberChanged("(916) 555-0142")
        first.inputVCONumberExtChanged("12")
        ScreenViewModels.await { first.state.value?.takeIf { it.vcoType == 2 && it.vcoExt == "12" && it.vcoNumber == "9165550142" } }
        first.save()
        // Leaving for an exit destination is the sign that save accepted the input.
        assertTrue(ScreenViewModels.await { navigation.firstOrNull() } is ExitDestination)

        // A new view model reads the choice back, so the checks below see what was stored, not the
        // first view model's state.
        val second = openVco()
        val shown = ScreenViewModels.await { second.state.value?.takeIf { it.vcoType == 2 } }
        assertTrue(shown.visibleVCONumberContainer)
        assertEquals("9165550142", shown.vcoNumber)
        assertEquals("12", shown.vcoExt)
    }

    @Test
    fun oneLineVcoNeedsNoNumber() {
        val first = openVco()
        val navigation = ScreenViewModels.record(first.navigation)

        first.selectVCOOneLine()
        // The number is cleared so that a one-line choice is saved with an empty number.
        first.inputVCONumberChanged("")
        ScreenViewModels.await { first.state.value?.takeIf { it.vcoType == 1 && it.vcoNumber.isEmpty() } }
        first.save()
        assertTrue(ScreenViewModels.await { navigation.firstOrNull() } is ExitDestination)

        val second = openVco()
        val shown = ScreenViewModels.await { second.state.value?.takeIf { it.vcoType == 1 } }
        // When a one-line choice is read back, the number field stays hidden.
        assertTrue(!shown.visibleVCONumberContainer)
    }
}
