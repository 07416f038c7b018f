package us.dorvobex.purplevrs.ui.videomail

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * The PurpleMail inbox for a signed-in user of the backend stand-in, whose seed holds one unread
 * (6001) and one read (6002) video mail; the unread count is the main hub's badge.
 */
@RunWith(RobolectricTestRunner::class)
class PurpleMailTest {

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

    /** The hub counts only unread mails of the last day: the seed's unread mail (6001) came an hour ago. */
    private fun unreadMailCameAnHourAgo() = synchronized(backend.store) {
        val mail = backend.store.users[0].asJsonObject.getAsJsonArray("videoMails").map { it.asJsonObject }
            .single { it.get("ID").asLong == 6001L }
        mail.addProperty("Date", ZonedDateTime.now(ZoneId.of("America/Los_Angeles")).minusHours(1)
            .format(DateTimeFormatter.ofPattern("MMMM dd, yyyy HH:mm:ss", Locale.US)))
    }

    @Test
    fun openingAnUnreadMailLowersTheUnreadCountAndTheNextSyncKeepsItRead() {
        unreadMailCameAnHourAgo()
        ScreenViewModels.signIn()
        val hub = ScreenViewModels.of<MainViewModel>(MainFragment()) { (it as MainFragment).viewModelFactory }
        val hubStates = ScreenViewModels.record(hub.state)
        val cicerone = Cicerone.create(ResultRouter())
        cicerone.navigatorHolder.setNavigator(Navigator { })
        hub.init(cicerone.router)

        val inbox = ScreenViewModels.of<PurpleMailViewModel>(PurpleMailFragment()) {
            (it as PurpleMailFragment).viewModelFactory
        }
        val actions = ScreenViewModels.record(inbox.actions)
        inbox.init(cicerone.router)
        inbox.getLocalMessages()
        val mails = ScreenViewModels.await {
            actions.filterIsInstance<PurpleMailViewModel.ShowPurpleMailList>().lastOrNull()?.list?.takeIf { it.size == 2 }
        }
        ScreenViewModels.await { hubStates.lastOrNull()?.takeIf { it.unreadMailsCounter == 1 } }

        inbox.onItemClick(mails.single { !it.read })
        ScreenViewModels.await { actions.firstOrNull { it is PurpleMailViewModel.UpdateItem } }
        ScreenViewModels.await { hubStates.lastOrNull()?.takeIf { it.unreadMailsCounter == 0 } }

        // A sync replaces the stored mails with the server's: the read status was sent there.
        actions.clear()
        inbox.forceRefresh()
        ScreenViewModels.await { actions.firstOrNull { it is PurpleMailViewModel.ShowRefreshProgress } }
        val synced = ScreenViewModels.await {
            actions.filterIsInstance<PurpleMailViewModel.ShowPurpleMailList>().lastOrNull()?.list
        }
        assertFalse(synced.any { !it.read })
        assertEquals(0, hubStates.last().unreadMailsCounter)
    }
}
