/*
 * Builds the state picker's view model through its own fragment's factory and asks it to load. It
 * then waits for a non-empty state list and compares it, in order, with the codes and names of the
 * "states" array in the backend store's data.
 */
package us.dorvobex.purplevrs.ui.states

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * The state picker of the E911 address screen lists the states the backend serves, code and name.
 */
@RunWith(RobolectricTestRunner::class)
class StatesViewModelTest : WithBackend() {

    @Test
    fun theStatesOfTheBackendAreListedWithCodeAndName() {
        val viewModel: StatesViewModel = ScreenViewModels.of(StatesFragment()) { (it as StatesFragment).factory }

        viewModel.loadStates()

        // The lambda yields null while the list is missing or still empty, so an empty starting
        // state is not taken as the loaded list.
        val states = ScreenViewModels.await { viewModel.state.value?.states?.takeIf { it.isNotEmpty() } }
        val served = backend.store.data.getAsJsonArray("states").map { it.asJsonObject }
        assertEquals(served.map { it["Code"].asString }, states.map { it.code })
        assertEquals(served.map { it["Name"].asString }, states.map { it.name })
    }
}
