package us.dorvobex.purplevrs.ui.main

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.stubs.backend.BackendServer

/**
 * The main hub's MainViewModel for a signed-in user: the tab it opens and switches to through the
 * hub's router (PurpleMailTest follows the unread video-mail badge).
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun theHubOpensTheDefaultTabAndSwitchesTabs() {
        ScreenViewModels.signIn()
        val viewModel = ScreenViewModels.of<MainViewModel>(MainFragment()) { (it as MainFragment).viewModelFactory }
        val states = ScreenViewModels.record(viewModel.state)
        val commands = mutableListOf<Command>()
        val cicerone = Cicerone.create(ResultRouter())
        cicerone.navigatorHolder.setNavigator(Navigator { commands.add(it) })

        viewModel.init(cicerone.router)

        // With no default screen chosen in the settings, the hub starts on the contacts tab.
        val first = ScreenViewModels.await { commands.filterIsInstance<Replace>().firstOrNull() }
        assertEquals("contacts", first.screenKey)

        viewModel.onPurpleMailClicked()

        assertEquals("purple_mail", (commands.last() as Replace).screenKey)
        assertEquals("purple_mail", states.last().highlightTab)
    }

    companion object {
        /** Started before Robolectric creates the app, so the app's network clients are built against it. */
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
