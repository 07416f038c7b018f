/*
 * Exercises AutoCallerViewModel on its own after a sign-in, building it through the fragment's
 * view-model factory. Each test records the actions or states first, then calls observeAutocaller
 * before start, so every state change from the session is captured. A stopped session is then read
 * back through a newly made AutoCallerHistoryViewModel, showing that the two screens meet only
 * through the stored session.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryFragment
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryViewModel

/**
 * The debug auto-caller: its parameters are checked before a session starts, and a session that
 * ends is recorded for the signed-in user and listed by the auto-caller history.
 */
@RunWith(RobolectricTestRunner::class)
class AutoCallerViewModelTest : WithBackend() {

    @Before
    fun setUp() {
        ScreenViewModels.signIn()
    }

    private fun autoCaller(): AutoCallerViewModel =
        ScreenViewModels.of(AutoCallerFragment()) { (it as AutoCallerFragment).viewModelFactory }

    @Test
    fun aSessionWithoutAnIntervalDoesNotStart() {
        val viewModel = autoCaller()
        val actions = ScreenViewModels.record(viewModel.actions)
        val states = ScreenViewModels.record(viewModel.autoCallerState)
        viewModel.observeAutocaller()

        // The interval, the third number, is zero, so the parameters are rejected with a snackbar
        // and no session runs.
        viewModel.start("(916) 555-0142", 30, 0, 3)

        // getContentIfNotHandled consumes the one-off action, so it is read once inside the wait.
        val action = ScreenViewModels.await { actions.firstOrNull()?.getContentIfNotHandled() }
        assertEquals(BaseViewModel.ShowSnackbarAction("Invalid parameters"), action)
        assertTrue(states.none { it is AutoCaller.RunningState })
    }

    @Test
    fun aStoppedSessionIsRecordedAndListedInTheHistory() {
        val viewModel = autoCaller()
        val states = ScreenViewModels.record(viewModel.autoCallerState)
        viewModel.observeAutocaller()

        viewModel.start("(916) 555-0142", 30, 10, 3)
        ScreenViewModels.await { states.filterIsInstance<AutoCaller.RunningState>().firstOrNull() }
        // Stopped only after the first RunningState, so there is a running session to end; the
        // StoppingState shows the stop took effect.
        viewModel.stop("Stopped by user")
        ScreenViewModels.await { states.filterIsInstance<AutoCaller.StoppingState>().firstOrNull() }

        val history: AutoCallerHistoryViewModel =
            ScreenViewModels.of(AutoCallerHistoryFragment()) { (it as AutoCallerHistoryFragment).viewModelFactory }
        history.init()
        val session = ScreenViewModels.await { history.state.value?.sessions?.firstOrNull() }
        // The number is stored as digits only: the formatted (916) 555-0142 becomes 9165550142;
        // one call is counted and a user stop still marks the session successful.
        assertEquals("9165550142", session.phoneNumber)
        assertEquals(1L, session.callsCount)
        assertEquals("Stopped by user", session.reason)
        assertTrue(session.isSuccessful)
    }
}
