package us.dorvobex.purplevrs.ui.settings

import android.Manifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.Router
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.login.LoginViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * Settings chosen on the settings screen: stored through the settings use cases and shown again by
 * a SettingsViewModel made afresh (as after the screen is opened again).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer()
        backend.start()
        AppViewModels.online()
        shadowOf(PhoenixApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val login: LoginViewModel = AppViewModels.of(LoginFragment()) { (it as LoginFragment).viewModelFactory }
        val signedIn = AppViewModels.record(login.navigation)
        login.signIn("5550101001", "Sunrise#2024", true)
        AppViewModels.await { signedIn.firstOrNull() }
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** A settings view model as the settings screen makes and starts it. */
    private fun openSettings(): SettingsViewModel {
        val viewModel: SettingsViewModel =
            AppViewModels.of(SettingsFragment()) { (it as SettingsFragment).viewModelFactory }
        viewModel.init(Router())
        viewModel.updateSettings()
        return viewModel
    }

    @Test
    fun theOpenScreenChosenIsShownAgainByANewSettingsScreen() {
        val first = openSettings()
        AppViewModels.await { first.state.value?.openedScreenSetting?.takeIf { it.isNotEmpty() } }

        first.onOpenScreenSelected("History")
        AppViewModels.await { first.state.value?.openedScreenSetting?.takeIf { it == "History" } }

        val second = openSettings()
        val shown = AppViewModels.await { second.state.value?.openedScreenSetting?.takeIf { it.isNotEmpty() } }
        assertEquals("History", shown)
    }

    @Test
    fun aChatPreviewLineCountOutsideTheOfferedListIsNotStored() {
        val first = openSettings()
        AppViewModels.await { first.state.value?.chatPreviewLines?.takeIf { it.isNotEmpty() } }
        first.onChatPreviewLinesSelected("3")
        AppViewModels.await { first.state.value?.chatPreviewLines?.takeIf { it == "3" } }

        // 7 is not one of the options (1, 2, 3): nothing is saved
        first.onChatPreviewLinesSelected("7")
        AppViewModels.await { first.state.value?.chatPreviewLines?.takeIf { it == "7" } }

        val second = openSettings()
        val shown = AppViewModels.await { second.state.value?.chatPreviewLines?.takeIf { it.isNotEmpty() } }
        assertEquals("3", shown)
    }
}
