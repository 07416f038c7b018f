package us.dorvobex.purplevrs.ui.settings

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Router
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * Settings chosen on the settings screen: stored through the settings use cases and shown again by
 * a SettingsViewModel made afresh (as after the screen is opened again).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest : WithBackend() {

    @Before
    fun setUp() {
        // Each test starts signed in, whose settings the view models read.
        ScreenViewModels.signIn()
    }

    /** A settings view model as the settings screen makes and starts it. */
    private fun openSettings(): SettingsViewModel {
        val viewModel: SettingsViewModel =
            ScreenViewModels.of(SettingsFragment()) { (it as SettingsFragment).viewModelFactory }
        // A bare Router, as no navigation is checked; updateSettings loads the stored values into
        // the state.
        viewModel.init(Router())
        viewModel.updateSettings()
        return viewModel
    }

    @Test
    fun theOpenScreenChosenIsShownAgainByANewSettingsScreen() {
        val first = openSettings()
        // The stored value is waited for, so this first load cannot overwrite the choice made
        // next.
        ScreenViewModels.await { first.state.value?.openedScreenSetting?.takeIf { it.isNotEmpty() } }

        first.onOpenScreenSelected("History")
        ScreenViewModels.await { first.state.value?.openedScreenSetting?.takeIf { it == "History" } }

        // A new view model reads storage, not the first one's state.
        val second = openSettings()
        val shown = ScreenViewModels.await { second.state.value?.openedScreenSetting?.takeIf { it.isNotEmpty() } }
        assertEquals("History", shown)
    }

    @Test
    fun aChatPreviewLineCountOutsideTheOfferedListIsNotStored() {
        val first = openSettings()
        ScreenViewModels.await { first.state.value?.chatPreviewLines?.takeIf { it.isNotEmpty() } }
        first.onChatPreviewLinesSelected("3")
        ScreenViewModels.await { first.state.value?.chatPreviewLines?.takeIf { it == "3" } }

        // 7 is not one of the options (1, 2, 3): nothing is saved
        first.onChatPreviewLinesSelected("7")
        // The state still shows 7; only storing it is refused.
        ScreenViewModels.await { first.state.value?.chatPreviewLines?.takeIf { it == "7" } }

        val second = openSettings()
        val shown = ScreenViewModels.await { second.state.value?.chatPreviewLines?.takeIf { it.isNotEmpty() } }
        // The new screen shows the last value stored, 3.
        assertEquals("3", shown)
    }
}
