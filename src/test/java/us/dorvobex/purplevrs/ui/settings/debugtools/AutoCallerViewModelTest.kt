package us.dorvobex.purplevrs.ui.settings.debugtools

import android.Manifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.login.LoginViewModel
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryFragment
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * The debug auto-caller: its parameters are checked before a session starts, and a session that
 * ends is recorded for the signed-in user and listed by the auto-caller history.
 */
@RunWith(RobolectricTestRunner::class)
class AutoCallerViewModelTest {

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

    private fun autoCaller(): AutoCallerViewModel =
        AppViewModels.of(AutoCallerFragment()) { (it as AutoCallerFragment).viewModelFactory }

    @Test
    fun aSessionWithoutAnIntervalDoesNotStart() {
        val viewModel = autoCaller()
        val actions = AppViewModels.record(viewModel.actions)
        val states = AppViewModels.record(viewModel.autoCallerState)
        viewModel.observeAutocaller()

        viewModel.start("(916) 555-0142", 30, 0, 3)

        val action = AppViewModels.await { actions.firstOrNull()?.getContentIfNotHandled() }
        assertEquals(BaseViewModel.ShowSnackbarAction("Invalid parameters"), action)
        assertTrue(states.none { it is AutoCaller.RunningState })
    }

    @Test
    fun aStoppedSessionIsRecordedAndListedInTheHistory() {
        val viewModel = autoCaller()
        val states = AppViewModels.record(viewModel.autoCallerState)
        viewModel.observeAutocaller()

        viewModel.start("(916) 555-0142", 30, 10, 3)
        AppViewModels.await { states.filterIsInstance<AutoCaller.RunningState>().firstOrNull() }
        viewModel.stop("Stopped by user")
        AppViewModels.await { states.filterIsInstance<AutoCaller.StoppingState>().firstOrNull() }

        val history: AutoCallerHistoryViewModel =
            AppViewModels.of(AutoCallerHistoryFragment()) { (it as AutoCallerHistoryFragment).viewModelFactory }
        history.init()
        val session = AppViewModels.await { history.state.value?.sessions?.firstOrNull() }
        assertEquals("9165550142", session.phoneNumber)
        assertEquals(1L, session.callsCount)
        assertEquals("Stopped by user", session.reason)
        assertTrue(session.isSuccessful)
    }
}
