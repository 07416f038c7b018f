/*
 * Builds LaunchViewModel through its fragment's factory and records every destination it emits.
 * Each test calls collectWizardSteps and then init(null), and checks the first destinations. On a
 * fresh install the wizard comes first. Otherwise the result depends on whether
 * ScreenViewModels.signIn stored an active user and whether the backend still accepts that user's
 * password.
 */
package us.dorvobex.purplevrs.ui.launch

import android.Manifest
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.navigation.LoginDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.WizardRequestIgnoreBatteryOptimizationDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.stubs.start.AppStart

/**
 * The launch decision of LaunchViewModel: the first-start wizard queue, then login or the main
 * hub depending on the stored user, re-logged in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchViewModelTest : WithBackend() {

    /**
     * A getter rather than a stored value, so it reads the app instance at the time of use.
     */
    private val app: PhoenixApp get() = PhoenixApp.getInstance()

    private fun launchViewModel(): LaunchViewModel =
        ScreenViewModels.of(LaunchFragment()) { (it as LaunchFragment).viewModelFactory }

    @Test
    fun aFreshInstallAsksForBatteryOptimisationThenEachCallPermission() {
        val viewModel = launchViewModel()
        val navigation = ScreenViewModels.record(viewModel.navigation)

        // Every test calls collectWizardSteps before init(null).
        viewModel.collectWizardSteps()
        viewModel.init(null)
        // single() requires the battery optimisation request to be the only destination so far.
        assertEquals(WizardRequestIgnoreBatteryOptimizationDestination, navigation.single())

        // Each wizard screen reports back, and the next missing permission is asked for.
        viewModel.checkWizardSteps()
        viewModel.checkWizardSteps()
        // drop(1) skips the battery destination, and the cast fails if anything but a permission
        // request follows.
        val asked = navigation.drop(1).map { (it as WizardRequestPermissionsDestination).permission }
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked)
    }

    @Test
    fun withNoStoredUserTheLaunchGoesToLogin() {
        AppStart.installGranted()
        val viewModel = launchViewModel()
        val navigation = ScreenViewModels.record(viewModel.navigation)

        viewModel.collectWizardSteps()
        viewModel.init(null)

        val destination = ScreenViewModels.await { navigation.firstOrNull() }
        assertTrue("went to $destination", destination is LoginDestination)
    }

    @Test
    fun withAnActiveUserTheLaunchSignsInAgainAndGoesToTheMainScreen() {
        ScreenViewModels.signIn()

        val viewModel = launchViewModel()
        val navigation = ScreenViewModels.record(viewModel.navigation)
        viewModel.collectWizardSteps()
        viewModel.init(null)

        val destination = ScreenViewModels.await { navigation.firstOrNull() }
        assertTrue("went to $destination", destination is MainDestination)
        // Read on the io scheduler and blocked on, so the query does not run on the test's main
        // thread.
        val user = app.appComponent.provideUserRepository().getCurrentUser()
            .subscribeOn(Schedulers.io()).blockingGet()
        // The current user must be the backend's seed user, identified by its guid.
        assertEquals("6d1f3a52-8c1e-4f55-9a0b-2c4b7e100001", user.guid)
    }

    @Test
    fun aPasswordChangedElsewhereEndsTheLaunchWithTheSignInAlert() {
        ScreenViewModels.signIn()
        // The store is read and changed while the server runs, so every access holds its monitor.
        val seedUser = synchronized(backend.store) { backend.store.userByLogin(ScreenViewModels.SEED_NUMBER)!! }
        // The seed password is kept to be put back once the check is done.
        val password = seedUser.get("password")
        // Only the server's copy of the password changes; the app still holds the old one when it
        // signs in again.
        synchronized(backend.store) { seedUser.addProperty("password", "Changed#2025") }

        val viewModel = launchViewModel()
        val navigation = ScreenViewModels.record(viewModel.navigation)
        viewModel.collectWizardSteps()
        viewModel.init(null)

        // The other cases of this class sign in with the seed password again
        val destination = try {
            ScreenViewModels.await { navigation.firstOrNull() }
        } finally {
            // finally restores the password even when await fails.
            synchronized(backend.store) { seedUser.add("password", password) }
        }
        assertTrue("went to $destination", destination is LaunchErrorAlertDestination)
        // The alert must carry the app's own message for a password changed elsewhere.
        assertEquals(app.getString(R.string.account_password_was_changed_externally),
            (destination as LaunchErrorAlertDestination).alert.msg)
    }
}
