package us.dorvobex.purplevrs.ui.launch

import android.Manifest
import android.content.Context
import android.os.PowerManager
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.navigation.LoginDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.WizardRequestIgnoreBatteryOptimizationDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.TestNetwork
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.login.LoginViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * The launch decision of LaunchViewModel: the first-start wizard queue, then login or the main
 * hub depending on the stored user, re-logged in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchViewModelTest {

    private lateinit var backend: BackendServer
    private val app: PhoenixApp get() = PhoenixApp.getInstance()

    @Before
    fun setUp() {
        backend = BackendServer()
        backend.start()
        TestNetwork.online()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun launchViewModel(): LaunchViewModel =
        AppViewModels.of(LaunchFragment()) { (it as LaunchFragment).viewModelFactory }

    /** Everything the wizard asks for is already granted, so only the user check is queued. */
    private fun allowEverything() {
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_CONTACTS
        )
        val powerManager = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(powerManager).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @Test
    fun aFreshInstallAsksForBatteryOptimisationThenEachCallPermission() {
        val viewModel = launchViewModel()
        val navigation = AppViewModels.record(viewModel.navigation)

        viewModel.collectWizardSteps()
        viewModel.init(null)
        assertEquals(WizardRequestIgnoreBatteryOptimizationDestination, navigation.single())

        // Each wizard screen reports back, and the next missing permission is asked for.
        viewModel.checkWizardSteps()
        viewModel.checkWizardSteps()
        val asked = navigation.drop(1).map { (it as WizardRequestPermissionsDestination).permission }
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked)
    }

    @Test
    fun withNoStoredUserTheLaunchGoesToLogin() {
        allowEverything()
        val viewModel = launchViewModel()
        val navigation = AppViewModels.record(viewModel.navigation)

        viewModel.collectWizardSteps()
        viewModel.init(null)

        val destination = AppViewModels.await { navigation.firstOrNull() }
        assertTrue("went to $destination", destination is LoginDestination)
    }

    @Test
    fun withAnActiveUserTheLaunchSignsInAgainAndGoesToTheMainScreen() {
        allowEverything()
        val login: LoginViewModel = AppViewModels.of(LoginFragment()) { (it as LoginFragment).viewModelFactory }
        val signedIn = AppViewModels.record(login.navigation)
        login.signIn("5550101001", "Sunrise#2024", true)
        AppViewModels.await { signedIn.firstOrNull() }

        val viewModel = launchViewModel()
        val navigation = AppViewModels.record(viewModel.navigation)
        viewModel.collectWizardSteps()
        viewModel.init(null)

        val destination = AppViewModels.await { navigation.firstOrNull() }
        assertTrue("went to $destination", destination is MainDestination)
        val user = app.appComponent.provideUserRepository().getCurrentUser()
            .subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("6d1f3a52-8c1e-4f55-9a0b-2c4b7e100001", user.guid)
    }
}
