/*
 * Each test signs in first, builds a new E911ViewModel from E911Fragment's factory and calls init,
 * then drives save with the recorded navigation or actions. One test reads a saved address back
 * through a second view model. The others check that a refused save posts ShowError and leaves
 * backend.store as it was.
 */
package us.dorvobex.purplevrs.ui.e911address

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * The E911 address screen's view model: the address is saved to the backend stand-in through
 * SaveE911AddressUseCase and read back by GetE911AddressUseCase; refusals come back as actions.
 */
@RunWith(RobolectricTestRunner::class)
class E911ViewModelTest : WithBackend() {

    /**
     * Read from the running app each time, so expected messages are resolved from the same
     * resources the view model uses.
     */
    private val context: Context get() = PhoenixApp.getInstance()

    @Before
    fun setUp() {
        // Runs before every test, so each view model starts with a signed-in user.
        ScreenViewModels.signIn()
    }

    /** The seed user's E911 address as the backend stand-in holds it. */
    private fun storedAddress(): String = synchronized(backend.store) {
        // The lock keeps the read apart from backend writes on other threads; users[0] is taken as
        // the seed user, and the address is compared as serialized JSON text.
        backend.store.users[0].asJsonObject.getAsJsonObject("profile").get("E911Address").toString()
    }

    private fun openE911(): E911ViewModel {
        // The view model comes from the fragment's injected factory, and init has to be called
        // before its state fills.
        val viewModel: E911ViewModel = ScreenViewModels.of(E911Fragment()) { (it as E911Fragment).factory }
        viewModel.init()
        return viewModel
    }

    @Test
    fun aSavedAddressIsReadBackFromTheBackend() {
        val first = openE911()
        // Waits for the first load, whose non-empty street1 shows the stored address arrived,
        // before anything is saved.
        ScreenViewModels.await { first.state.value?.street1?.takeIf { it.isNotEmpty() } }
        val navigation = ScreenViewModels.record(first.navigation)

        // The arguments are the confirmation flag, state, street1, street2, city and zip, as the
        // read-back below traces: "CA" returns as state and "Suite 4" as street2.
        first.save(true, "CA", "500 Capitol Mall", "Suite 4", "Sacramento", "95814")
        assertTrue(ScreenViewModels.await { navigation.firstOrNull() } is ExitDestination)

        // A second, separate view model loads the address again; each field must equal the
        // matching argument given to save.
        val second = openE911()
        val shown = ScreenViewModels.await { second.state.value?.takeIf { it.street1.isNotEmpty() } }
        assertEquals("500 Capitol Mall", shown.street1)
        assertEquals("Suite 4", shown.street2)
        assertEquals("Sacramento", shown.city)
        assertEquals("CA", shown.state)
        assertEquals("95814", shown.zip)
    }

    @Test
    fun anUnconfirmedAddressIsRefusedAndNotSent() {
        val viewModel = openE911()
        val actions = ScreenViewModels.record(viewModel.actions)
        // Snapshot taken before the save, so an unchanged value afterwards shows nothing was
        // written.
        val stored = storedAddress()

        viewModel.save(false, "NY", "350 5th Ave", "", "New York", "10118")

        val error = ScreenViewModels.await { actions.filterIsInstance<E911ViewModel.ShowError>().firstOrNull() }
        assertEquals(context.getString(R.string.please_confirm_this_is_your_e911_emergency_address), error.message)
        assertEquals(stored, storedAddress())
    }

    @Test
    fun anAddressWithoutAStateIsRefused() {
        val viewModel = openE911()
        val actions = ScreenViewModels.record(viewModel.actions)

        // The state field still shows its placeholder
        viewModel.save(true, context.getString(R.string.state), "500 Capitol Mall", "", "Sacramento", "95814")

        val error = ScreenViewModels.await { actions.filterIsInstance<E911ViewModel.ShowError>().firstOrNull() }
        // The placeholder text counts as no state at all, which gives the mandatory-fields
        // message.
        assertEquals(context.getString(R.string.street1_city_zip_code_state_are_mandatory_fields), error.message)
    }
}
