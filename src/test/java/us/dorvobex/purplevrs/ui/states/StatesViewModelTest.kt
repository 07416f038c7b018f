package us.dorvobex.purplevrs.ui.states

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.stubs.backend.BackendServer

/**
 * The state picker of the E911 address screen lists the states the backend serves, code and name.
 */
@RunWith(RobolectricTestRunner::class)
class StatesViewModelTest {

    companion object {
        /** Started before Robolectric creates the app, so the app's network manager is built against it. */
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }

    @Test
    fun theStatesOfTheBackendAreListedWithCodeAndName() {
        val viewModel: StatesViewModel = ScreenViewModels.of(StatesFragment()) { (it as StatesFragment).factory }

        viewModel.loadStates()

        val states = ScreenViewModels.await { viewModel.state.value?.states?.takeIf { it.isNotEmpty() } }
        val served = backend.store.data.getAsJsonArray("states").map { it.asJsonObject }
        assertEquals(served.map { it["Code"].asString }, states.map { it.code })
        assertEquals(served.map { it["Name"].asString }, states.map { it.name })
    }
}
