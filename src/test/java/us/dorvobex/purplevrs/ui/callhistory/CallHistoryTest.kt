package us.dorvobex.purplevrs.ui.callhistory

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.call.SignedInUser
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * The call history tab and an entry's details for a signed-in user of the backend stand-in, whose
 * seed holds three calls (9001, 9002, 9003).
 */
@RunWith(RobolectricTestRunner::class)
class CallHistoryTest {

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
    fun aDeletedEntryStaysDeletedAfterTheNextSync() {
        SignedInUser.signIn()
        val history = AppViewModels.of<CallHistoryViewModel>(CallHistoryFragment()) {
            (it as CallHistoryFragment).viewModelFactory
        }
        val actions = AppViewModels.record(history.actions)
        history.init(ResultRouter())
        // The tab syncs with the server when it opens.
        AppViewModels.await {
            actions.firstOrNull { it is CallHistoryViewModel.ShowRefreshProgress && !it.isVisible }
        }
        history.observeCallHistory()
        fun shownIds(): List<Long>? =
            actions.filterIsInstance<CallHistoryViewModel.ShowCallHistoryList>().lastOrNull()
                ?.list?.map { it.serverId }?.sorted()
        AppViewModels.await { shownIds()?.takeIf { it == listOf(9001L, 9002L, 9003L) } }

        val commands = mutableListOf<Command>()
        val cicerone = Cicerone.create(ResultRouter())
        cicerone.navigatorHolder.setNavigator(Navigator { commands.add(it) })
        val details = AppViewModels.of<CallHistoryDetailsViewModel>(CallHistoryDetailsFragment()) {
            (it as CallHistoryDetailsFragment).viewModelFactory
        }
        val detailStates = AppViewModels.record(details.state)
        details.init(cicerone.router)
        details.requestDetails(9002)
        AppViewModels.await { detailStates.lastOrNull()?.takeIf { it.contactName.isNotEmpty() } }
        details.confirmDelete()
        // The details screen closes once the entry is removed.
        AppViewModels.await { commands.firstOrNull { it is Back } }
        AppViewModels.await { shownIds()?.takeIf { it == listOf(9001L, 9003L) } }

        actions.clear()
        history.forceRefresh()
        AppViewModels.await {
            actions.firstOrNull { it is CallHistoryViewModel.ShowRefreshProgress && !it.isVisible }
        }
        // The synced list is read again from the database.
        AppViewModels.await { actions.filterIsInstance<CallHistoryViewModel.ShowCallHistoryList>().firstOrNull() }
        assertEquals(listOf(9001L, 9003L), shownIds())
    }
}
