package us.dorvobex.purplevrs.ui.addaccount

import android.Manifest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.TestNetwork
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.SignedInUser
import us.dorvobex.stubs.backend.BackendServer

/**
 * Adding a further account through AddAccountViewModel, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AddAccountViewModelTest {

    private lateinit var backend: BackendServer
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend = BackendServer()
        backend.start()
        TestNetwork.online()
        shadowOf(PhoenixApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun viewModel(): AddAccountViewModel =
        AppViewModels.of(AddAccountFragment()) { (it as AddAccountFragment).viewModelFactory }

    @Test
    fun anEmptyNumberOrPasswordIsRefusedBeforeSigningIn() {
        val viewModel = viewModel()
        val actions = AppViewModels.record(viewModel.actions)

        viewModel.addAccount("5550101001", "", "Work")

        val alert = AppViewModels.await { actions.filterIsInstance<AddAccountViewModel.ShowErrorAlert>().firstOrNull() }
        assertEquals(context.getString(R.string.invalide_creds), alert.msg)
        assertTrue(viewModel.navigation.value == null)
    }

    @Test
    fun anAccountAlreadyOnTheDeviceIsNotAddedAgain() {
        SignedInUser.signIn("5550101001", "Sunrise#2024")
        val viewModel = viewModel()
        val actions = AppViewModels.record(viewModel.actions)

        viewModel.addAccount("5550101001", "Sunrise#2024", "Again")

        AppViewModels.await { actions.filterIsInstance<AddAccountViewModel.ShowErrorAlert>().firstOrNull() }
        val users = PhoenixApp.getInstance().appComponent.provideUserRepository().getUsersList()
            .subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(1, users.size)
        assertTrue(viewModel.navigation.value == null)
    }
}
