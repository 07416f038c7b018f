package us.dorvobex.purplevrs.ui.e911address

import android.Manifest
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.login.LoginViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * The E911 address screen's view model: the address is saved to the backend stand-in through
 * SaveE911AddressUseCase and read back by GetE911AddressUseCase; refusals come back as actions.
 */
@RunWith(RobolectricTestRunner::class)
class E911ViewModelTest {

    private lateinit var backend: BackendServer
    private val context: Context get() = PhoenixApp.getInstance()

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

    private fun openE911(): E911ViewModel {
        val viewModel: E911ViewModel = AppViewModels.of(E911Fragment()) { (it as E911Fragment).factory }
        viewModel.init()
        return viewModel
    }

    @Test
    fun aSavedAddressIsReadBackFromTheBackend() {
        val first = openE911()
        AppViewModels.await { first.state.value?.street1?.takeIf { it.isNotEmpty() } }
        val navigation = AppViewModels.record(first.navigation)

        first.save(true, "CA", "500 Capitol Mall", "Suite 4", "Sacramento", "95814")
        assertTrue(AppViewModels.await { navigation.firstOrNull() } is ExitDestination)

        val second = openE911()
        val shown = AppViewModels.await { second.state.value?.takeIf { it.street1.isNotEmpty() } }
        assertEquals("500 Capitol Mall", shown.street1)
        assertEquals("Suite 4", shown.street2)
        assertEquals("Sacramento", shown.city)
        assertEquals("CA", shown.state)
        assertEquals("95814", shown.zip)
    }

    @Test
    fun anUnconfirmedAddressIsRefusedAndNotSent() {
        val viewModel = openE911()
        val actions = AppViewModels.record(viewModel.actions)

        viewModel.save(false, "CA", "500 Capitol Mall", "", "Sacramento", "95814")

        val error = AppViewModels.await { actions.filterIsInstance<E911ViewModel.ShowError>().firstOrNull() }
        assertEquals(context.getString(R.string.please_confirm_this_is_your_e911_emergency_address), error.message)
        assertEquals("1200 K St", openE911().let { vm -> AppViewModels.await { vm.state.value?.street1?.takeIf { it.isNotEmpty() } } })
    }

    @Test
    fun anAddressWithoutAStateIsRefused() {
        val viewModel = openE911()
        val actions = AppViewModels.record(viewModel.actions)

        // The state field still shows its placeholder
        viewModel.save(true, context.getString(R.string.state), "500 Capitol Mall", "", "Sacramento", "95814")

        val error = AppViewModels.await { actions.filterIsInstance<E911ViewModel.ShowError>().firstOrNull() }
        assertEquals(context.getString(R.string.street1_city_zip_code_state_are_mandatory_fields), error.message)
    }

    @Test
    fun anAddressTheBackendCannotVerifyOffersItsSuggestionWhichCanBeTaken() {
        val viewModel = openE911()
        val actions = AppViewModels.record(viewModel.actions)
        val navigation = AppViewModels.record(viewModel.navigation)

        viewModel.save(true, "CA", "1200 Kay Street", "", "Sacramento", "95814")

        val suggestion = AppViewModels.await { actions.filterIsInstance<E911ViewModel.ShowSuggestedAddress>().firstOrNull() }
        assertEquals("1200 K St, Sacramento, CA, 95814", suggestion.addr)
        assertTrue(navigation.isEmpty())

        viewModel.acceptSuggested()
        assertTrue(AppViewModels.await { navigation.firstOrNull() } is ExitDestination)
    }
}
