package us.dorvobex.purplevrs.ui.states

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.stubs.backend.BackendServer

/**
 * The state picker of the E911 address screen lists the states the backend serves, code and name.
 */
@RunWith(RobolectricTestRunner::class)
class StatesViewModelTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer()
        backend.start()
        AppViewModels.online()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun theStatesOfTheBackendAreListedWithCodeAndName() {
        val viewModel: StatesViewModel = AppViewModels.of(StatesFragment()) { (it as StatesFragment).factory }

        viewModel.loadStates()

        val states = AppViewModels.await { viewModel.state.value?.states?.takeIf { it.isNotEmpty() } }
        val served = backend.store.data.getAsJsonArray("states").map { it.asJsonObject }
        assertEquals(served.map { it["Code"].asString }, states.map { it.code })
        assertEquals(served.map { it["Name"].asString }, states.map { it.name })
    }
}
