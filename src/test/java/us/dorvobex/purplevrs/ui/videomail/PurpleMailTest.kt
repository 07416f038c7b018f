package us.dorvobex.purplevrs.ui.videomail

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.call.SignedInUser
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * The PurpleMail inbox for a signed-in user of the backend stand-in, whose seed holds one unread
 * (6001) and one read (6002) video mail; the unread count is the main hub's badge.
 */
@RunWith(RobolectricTestRunner::class)
class PurpleMailTest {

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
    fun openingAnUnreadMailLowersTheUnreadCountAndTheNextSyncKeepsItRead() {
        SignedInUser.signIn()
        val hub = AppViewModels.of<MainViewModel>(MainFragment()) { (it as MainFragment).viewModelFactory }
        val hubStates = AppViewModels.record(hub.state)
        val cicerone = Cicerone.create(ResultRouter())
        cicerone.navigatorHolder.setNavigator(Navigator { })
        hub.init(cicerone.router)

        val inbox = AppViewModels.of<PurpleMailViewModel>(PurpleMailFragment()) {
            (it as PurpleMailFragment).viewModelFactory
        }
        val actions = AppViewModels.record(inbox.actions)
        inbox.init(cicerone.router)
        inbox.getLocalMessages()
        val mails = AppViewModels.await {
            actions.filterIsInstance<PurpleMailViewModel.ShowPurpleMailList>().lastOrNull()?.list?.takeIf { it.size == 2 }
        }
        AppViewModels.await { hubStates.lastOrNull()?.takeIf { it.unreadMailsCounter == 1 } }

        inbox.onItemClick(mails.single { !it.read })
        AppViewModels.await { actions.firstOrNull { it is PurpleMailViewModel.UpdateItem } }
        AppViewModels.await { hubStates.lastOrNull()?.takeIf { it.unreadMailsCounter == 0 } }

        // A sync replaces the stored mails with the server's: the read status was sent there.
        actions.clear()
        inbox.forceRefresh()
        AppViewModels.await { actions.firstOrNull { it is PurpleMailViewModel.ShowRefreshProgress } }
        val synced = AppViewModels.await {
            actions.filterIsInstance<PurpleMailViewModel.ShowPurpleMailList>().lastOrNull()?.list
        }
        assertFalse(synced.any { !it.read })
        assertEquals(0, hubStates.last().unreadMailsCounter)
    }
}
