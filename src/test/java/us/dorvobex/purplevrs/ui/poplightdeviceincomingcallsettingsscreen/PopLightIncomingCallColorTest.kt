package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Router
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * PopLight: the user's bulbs are listed from the backend, and the colour a bulb flashes on an
 * incoming call is picked from the colours still free and saved back to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PopLightIncomingCallColorTest {

    /** The colour the backend holds for the bulb with [serial]. */
    private fun storedColor(serial: String): String? = synchronized(backend.store) {
        backend.store.users.map { it.asJsonObject }
            .flatMap { user -> user.getAsJsonArray("bulbs")?.map { it.asJsonObject }.orEmpty() }
            .firstOrNull { it.get("BulbSerialNumber")?.asString == serial }
            ?.get("BulbColor")?.asString
    }

    @Test
    fun aNewIncomingCallColourIsStoredForTheBulb() {
        ScreenViewModels.signIn()

        val list = ScreenViewModels.of<PopLightDeviceListViewModel>(PopLightDeviceListFragment()) {
            (it as PopLightDeviceListFragment).factory
        }
        val listActions = ScreenViewModels.record(list.actions)
        list.init(Router())
        list.requestBulbsList()
        val bulb = ScreenViewModels.await {
            listActions.filterIsInstance<PopLightDeviceListViewModel.ShowList>().firstOrNull()
        }.list.single()
        assertEquals("Kitchen", bulb.friendlyName)

        val settings = ScreenViewModels.of<PopLightDeviceIncomingCallScreenViewModel>(PopLightDeviceIncomingCallScreenFragment()) {
            (it as PopLightDeviceIncomingCallScreenFragment).factory
        }
        val states = ScreenViewModels.record(settings.state)
        settings.init(Router())
        settings.setDeviceInfo(bulb)
        val state = ScreenViewModels.await { states.lastOrNull()?.takeIf { it.colorList.isNotEmpty() } }
        // The stored colour is shown with its leading '#'
        assertEquals("#FF0000", state.incomingCallColor)

        val blue = state.colorList.first { it.hex.equals("#0000FF", ignoreCase = true) }
        settings.newIncomingColorSelected(blue)
        settings.save()

        // The app sends the colour without its '#', as the backend keeps bulb colours
        ScreenViewModels.await { storedColor("PL-0077")?.takeIf { it.equals(blue.hex!!.removePrefix("#"), ignoreCase = true) } }
    }

    companion object {
        // Started before the app is created, as the servers are up before the app starts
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
}
