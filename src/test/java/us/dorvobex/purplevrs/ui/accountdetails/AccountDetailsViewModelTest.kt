/*
 * Signs the seed user in through the login view model and builds AccountDetailsViewModel through
 * the app's injector. It then loads that user's id and polls the view model's state until it
 * carries the details. After a nickname change it polls again for the renamed state.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * Details of a stored account through AccountDetailsViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsViewModelTest : WithBackend() {

    @Test
    fun theDetailsShowTheNumberAMaskedPasswordAndANewNickname() {
        val user = ScreenViewModels.signIn()
        val viewModel: AccountDetailsViewModel =
            ScreenViewModels.of(AccountDetailsFragment()) { (it as AccountDetailsFragment).viewModelFactory }

        viewModel.init(user.id)
        // The state may first hold an empty username, so the poll waits for a filled one.
        val shown = ScreenViewModels.await { viewModel.state.value?.takeIf { it.username.isNotEmpty() } }
        assertEquals("5550101001", shown.username)
        assertEquals("************", shown.password)
        assertEquals(true, shown.isSignedIn)

        viewModel.updateNickname("Home")
        val renamed = ScreenViewModels.await { viewModel.state.value?.takeIf { it.nickname == "Home" } }
        // Only the first initial is checked, and it must come from the new nickname "Home".
        assertEquals("H", renamed.initials.take(1))
    }
}
