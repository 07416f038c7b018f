package us.dorvobex.purplevrs.ui.accountdetails

import android.Manifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.TestNetwork
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.SignedInUser
import us.dorvobex.stubs.backend.BackendServer

/**
 * Details of a stored account through AccountDetailsViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsViewModelTest {

    private lateinit var backend: BackendServer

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

    @Test
    fun theDetailsShowTheNumberAMaskedPasswordAndANewNickname() {
        val user = SignedInUser.signIn("5550101001", "Sunrise#2024")
        val viewModel: AccountDetailsViewModel =
            AppViewModels.of(AccountDetailsFragment()) { (it as AccountDetailsFragment).viewModelFactory }

        viewModel.init(user.id)
        val shown = AppViewModels.await { viewModel.state.value?.takeIf { it.username.isNotEmpty() } }
        assertEquals("5550101001", shown.username)
        assertEquals("************", shown.password)
        assertEquals(true, shown.isSignedIn)

        viewModel.updateNickname("Home")
        val renamed = AppViewModels.await { viewModel.state.value?.takeIf { it.nickname == "Home" } }
        assertEquals("H", renamed.initials.take(1))
    }
}
