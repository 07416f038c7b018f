package us.dorvobex.purplevrs.ui.vcosettings

import android.Manifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.login.LoginViewModel
import us.dorvobex.purplevrs.ui.settings.SettingsFragment
import us.dorvobex.stubs.backend.BackendServer

/**
 * VCO settings: the two-line VCO number is checked before anything is sent, and a valid choice is
 * stored through UpdateUserUseCase and shown again when the screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class VCOSettingsViewModelTest {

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

    /** The app's view-model factory (the one every screen gets) makes the VCO view model. */
    private fun openVco(): VCOSettingsViewModel {
        val viewModel: VCOSettingsViewModel =
            AppViewModels.of(SettingsFragment()) { (it as SettingsFragment).viewModelFactory }
        // The first value is the empty state the view model starts with, the second the stored one
        val states = AppViewModels.record(viewModel.state)
        viewModel.init()
        AppViewModels.await { states.getOrNull(1) }
        return viewModel
    }

    @Test
    fun aTenDigitNumberStartingWithOneIsNotAValidTwoLineNumber() {
        val viewModel = openVco()
        val actions = AppViewModels.record(viewModel.actions)
        val navigation = AppViewModels.record(viewModel.navigation)

        viewModel.selectVCOTwoLine()
        viewModel.inputVCONumberChanged("(188) 540-1234")
        AppViewModels.await { viewModel.state.value?.takeIf { it.vcoType == 2 && it.vcoNumber == "1885401234" } }
        viewModel.save()

        val error = AppViewModels.await {
            actions.filterIsInstance<VCOSettingsViewModel.ShowVCONumberValidationError>().firstOrNull()
        }
        assertEquals("You did not enter a valid VCO number.", error.message)
        assertTrue(navigation.isEmpty())
    }

    @Test
    fun aValidTwoLineNumberIsStoredAndShownAgain() {
        val first = openVco()
        val navigation = AppViewModels.record(first.navigation)

        first.selectVCOTwoLine()
        first.inputVCONumberChanged("(916) 555-0142")
        first.inputVCONumberExtChanged("12")
        AppViewModels.await { first.state.value?.takeIf { it.vcoType == 2 && it.vcoExt == "12" && it.vcoNumber == "9165550142" } }
        first.save()
        assertTrue(AppViewModels.await { navigation.firstOrNull() } is ExitDestination)

        val second = openVco()
        val shown = AppViewModels.await { second.state.value?.takeIf { it.vcoType == 2 } }
        assertTrue(shown.visibleVCONumberContainer)
        assertEquals("9165550142", shown.vcoNumber)
        assertEquals("12", shown.vcoExt)
    }

    @Test
    fun oneLineVcoNeedsNoNumber() {
        val first = openVco()
        val navigation = AppViewModels.record(first.navigation)

        first.selectVCOOneLine()
        first.inputVCONumberChanged("")
        AppViewModels.await { first.state.value?.takeIf { it.vcoType == 1 && it.vcoNumber.isEmpty() } }
        first.save()
        assertTrue(AppViewModels.await { navigation.firstOrNull() } is ExitDestination)

        val second = openVco()
        val shown = AppViewModels.await { second.state.value?.takeIf { it.vcoType == 1 } }
        assertTrue(!shown.visibleVCONumberContainer)
    }
}
