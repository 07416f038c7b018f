/*
 * Checks that AddAccountViewModel turns down an add request with an error alert and leaves its
 * navigation empty. Each test builds the view model from the fragment's factory and records its
 * actions. It then calls addAccount and waits for the first ShowErrorAlert, comparing its message
 * with a string resource. The duplicate case signs a user in first and then counts the users in
 * the repository to confirm that none was added.
 */
package us.dorvobex.purplevrs.ui.addaccount

import android.content.Context
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * Adding a further account through AddAccountViewModel, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AddAccountViewModelTest : WithBackend() {

    /**
     * Read afresh on each access; it is used only to resolve the expected alert texts.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new AddAccountFragment, so every test gets its own view model.
     */
    private fun viewModel(): AddAccountViewModel =
        ScreenViewModels.of(AddAccountFragment()) { (it as AddAccountFragment).viewModelFactory }

    @Test
    fun anEmptyNumberOrPasswordIsRefusedBeforeSigningIn() {
        val viewModel = viewModel()
        // Recording starts before addAccount so that an alert emitted during that call is still
        // captured.
        val actions = ScreenViewModels.record(viewModel.actions)

        // The number is filled in but the password is empty, which is enough to be refused.
        viewModel.addAccount("5550101001", "", "Work")

        val alert = ScreenViewModels.await { actions.filterIsInstance<AddAccountViewModel.ShowErrorAlert>().firstOrNull() }
        assertEquals(context.getString(R.string.invalide_creds), alert.msg)
        // A null navigation value means the screen never moved on.
        assertTrue(viewModel.navigation.value == null)
    }

    @Test
    fun anAccountAlreadyOnTheDeviceIsNotAddedAgain() {
        // The signed-in user makes the number used below one that is already on the device.
        ScreenViewModels.signIn()
        val viewModel = viewModel()
        val actions = ScreenViewModels.record(viewModel.actions)

        viewModel.addAccount("5550101001", "Sunrise#2024", "Again")

        val alert = ScreenViewModels.await { actions.filterIsInstance<AddAccountViewModel.ShowErrorAlert>().firstOrNull() }
        assertEquals(context.getString(R.string.add_account_general_err_msg), alert.msg)
        // blockingFirst waits for the repository's first list; a size of 1 shows no second copy
        // was stored.
        val users = PhoenixApp.getInstance().appComponent.provideUserRepository().getUsersList()
            .subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(1, users.size)
        assertTrue(viewModel.navigation.value == null)
    }
}
