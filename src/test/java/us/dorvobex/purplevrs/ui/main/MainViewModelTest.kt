package us.dorvobex.purplevrs.ui.main

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.call.SignedInUser
import us.dorvobex.stubs.backend.BackendServer

/**
 * The main hub's MainViewModel for a signed-in user: the tab it opens and switches to through the
 * hub's router, and the unread video-mail badge synced from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer()
        backend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun theHubOpensTheDefaultTabSwitchesTabsAndCountsUnreadVideoMails() {
        SignedInUser.signIn()
        val viewModel = AppViewModels.of<MainViewModel>(MainFragment()) { (it as MainFragment).viewModelFactory }
        val states = AppViewModels.record(viewModel.state)
        val commands = mutableListOf<Command>()
        val cicerone = Cicerone.create(ResultRouter())
        cicerone.navigatorHolder.setNavigator(Navigator { commands.add(it) })

        viewModel.init(cicerone.router)

        // With no default screen chosen in the settings, the hub starts on the contacts tab.
        val first = AppViewModels.await { commands.filterIsInstance<Replace>().firstOrNull() }
        assertEquals("contacts", first.screenKey)
        // The seed holds one unread and one read video mail for this user.
        AppViewModels.await { states.lastOrNull()?.takeIf { it.unreadMailsCounter == 1 } }

        viewModel.onPurpleMailClicked()

        assertEquals("purple_mail", (commands.last() as Replace).screenKey)
        assertEquals("purple_mail", states.last().highlightTab)
    }
}
