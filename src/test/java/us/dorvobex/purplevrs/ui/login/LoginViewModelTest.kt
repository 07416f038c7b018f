/*
 * Each test builds a new LoginViewModel from LoginFragment's factory, records its navigation and
 * actions, calls signIn and awaits the outcome. A right password stores the user in the user
 * repository and navigates to MainDestination. An empty number is refused in the view model. An
 * empty or wrong password comes back as the backend's message in a ShowErrorAlert, with no
 * navigation and no stored user.
 */
package us.dorvobex.purplevrs.ui.login

import android.Manifest
import android.content.Context
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * Sign-in through LoginViewModel, LoginUseCase and the app's network layer against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest : WithBackend() {

    /**
     * The application context resolves expected strings from the app's own resources.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun viewModel(): LoginViewModel =
        ScreenViewModels.of(LoginFragment()) { (it as LoginFragment).viewModelFactory }

    @Test
    fun signInWithTheRightPasswordStoresTheUserAndOpensTheMainScreen() {
        // With location granted and no geo911v2 flag for this user, no wizard step is queued.
        shadowOf(PhoenixApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val viewModel = viewModel()
        val navigation = ScreenViewModels.record(viewModel.navigation)

        viewModel.signIn("5550101001", "Sunrise#2024", true)

        // The first destination posted is taken; it must be the main screen.
        val destination: Destination = ScreenViewModels.await { navigation.firstOrNull() }
        val user = PhoenixApp.getInstance().appComponent.provideUserRepository().getCurrentUser()
            .subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("5550101001", user.userTypedUsername)
        // The guid is the one the backend holds for this number, so the user was stored from the
        // backend's answer.
        assertEquals("6d1f3a52-8c1e-4f55-9a0b-2c4b7e100001", user.guid)
        assertTrue("went to $destination", destination is MainDestination)
    }

    @Test
    fun anEmptyNumberIsRefusedWithoutAskingTheBackend() {
        val viewModel = viewModel()
        val actions = ScreenViewModels.record(viewModel.actions)

        viewModel.signIn("", "Sunrise#2024", true)

        val error = ScreenViewModels.await { actions.filterIsInstance<LoginViewModel.ShowError>().firstOrNull() }
        // The message is the app's invalide_creds string, not text from the backend.
        assertEquals(context.getString(R.string.invalide_creds), error.error)
        // ShowError must be the last action, so any HideProgress came before it.
        assertTrue(actions.last() is LoginViewModel.ShowError)
        assertTrue(actions.any { it is LoginViewModel.HideProgress })
    }

    @Test
    fun anEmptyPasswordIsTurnedDownByTheBackend() {
        val viewModel = viewModel()
        val actions = ScreenViewModels.record(viewModel.actions)

        viewModel.signIn("5550101001", "", true)

        val alert = ScreenViewModels.await { actions.filterIsInstance<LoginViewModel.ShowErrorAlert>().firstOrNull() }
        // The backend's message is passed through unchanged and is the same text a wrong password
        // gets.
        assertEquals("Username and password provided was not found.", alert.alert.msg)
        // No destination was ever posted, so the failed sign-in stays on the login screen.
        assertTrue(viewModel.navigation.value == null)
    }

    @Test
    fun aWrongPasswordShowsTheBackendsAnswerAndStoresNoUser() {
        val viewModel = viewModel()
        val actions = ScreenViewModels.record(viewModel.actions)

        viewModel.signIn("5550101001", "Sunrise#2025", true)

        val alert = ScreenViewModels.await { actions.filterIsInstance<LoginViewModel.ShowErrorAlert>().firstOrNull() }
        assertEquals("Username and password provided was not found.", alert.alert.msg)
        assertTrue(actions.any { it is LoginViewModel.HideProgress })
        // map gives true when a user is stored and onErrorReturnItem gives false when
        // getCurrentUser fails, so the check passes only if no user was stored.
        assertTrue(
            PhoenixApp.getInstance().appComponent.provideUserRepository().getCurrentUser().subscribeOn(Schedulers.io())
                .map { true }.onErrorReturnItem(false).blockingGet() == false
        )
    }
}
