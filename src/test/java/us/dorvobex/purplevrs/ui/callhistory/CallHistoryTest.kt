package us.dorvobex.purplevrs.ui.callhistory

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel

/**
 * The call history tab and an entry's details for a signed-in user of the backend stand-in, whose
 * seed holds three calls (9001, 9002, 9003). From the start: an entry's details and their Edit.
 */
@RunWith(RobolectricTestRunner::class)
class CallHistoryTest : WithBackend() {

    @Test
    fun aDeletedEntryStaysDeletedAfterTheNextSync() {
        ScreenViewModels.signIn()
        val history = ScreenViewModels.of<CallHistoryViewModel>(CallHistoryFragment()) {
            (it as CallHistoryFragment).viewModelFactory
        }
        val actions = ScreenViewModels.record(history.actions)
        history.init(ResultRouter())
        // The tab syncs with the server when it opens.
        ScreenViewModels.await {
            // A hidden progress indicator marks the end of the opening sync.
            actions.firstOrNull { it is CallHistoryViewModel.ShowRefreshProgress && !it.isVisible }
        }
        // Observing starts only once that sync is done.
        history.observeCallHistory()
        // The sorted server ids of the latest list shown, or null before any list has been shown.
        fun shownIds(): List<Long>? =
            actions.filterIsInstance<CallHistoryViewModel.ShowCallHistoryList>().lastOrNull()
                ?.list?.map { it.serverId }?.sorted()
        ScreenViewModels.await { shownIds()?.takeIf { it == listOf(9001L, 9002L, 9003L) } }

        // The details screen's router commands are collected here instead of being carried out.
        val commands = mutableListOf<Command>()
        val cicerone = Cicerone.create(ResultRouter())
        cicerone.navigatorHolder.setNavigator(Navigator { commands.add(it) })
        val details = ScreenViewModels.of<CallHistoryDetailsViewModel>(CallHistoryDetailsFragment()) {
            (it as CallHistoryDetailsFragment).viewModelFactory
        }
        val detailStates = ScreenViewModels.record(details.state)
        details.init(cicerone.router)
        // 9002 is a server id from the seed.
        details.requestDetails(9002)
        // A contact name that is not empty means the details have loaded.
        ScreenViewModels.await { detailStates.lastOrNull()?.takeIf { it.contactName.isNotEmpty() } }
        details.confirmDelete()
        // The details screen closes once the entry is removed.
        ScreenViewModels.await { commands.firstOrNull { it is Back } }
        // The deleted entry leaves the tab's list without another sync.
        ScreenViewModels.await { shownIds()?.takeIf { it == listOf(9001L, 9003L) } }

        // Cleared so that the waits below see only this refresh's actions.
        actions.clear()
        history.forceRefresh()
        ScreenViewModels.await {
            actions.firstOrNull { it is CallHistoryViewModel.ShowRefreshProgress && !it.isVisible }
        }
        // The synced list is read again from the database.
        ScreenViewModels.await { actions.filterIsInstance<CallHistoryViewModel.ShowCallHistoryList>().firstOrNull() }
        // The deleted entry must not come back from the server.
        assertEquals(listOf(9001L, 9003L), shownIds())
    }

    /**
     * From the start: Ann Lee's call opens its details, titled "Call details", whose Edit, found by
     * its word, offers what can be done with the call.
     */
    @Test
    fun anEntrysDetailsOfferItsOptionsUnderEdit() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.history_fragment_title)
        FromTheStart.tap(FromTheStart.inRowOf(activity, "Ann Lee", R.id.ic_info))
        FromTheStart.shownText(activity, "Call details")
        FromTheStart.tap(FromTheStart.shownText(activity, activity.getString(R.string.menu_item_edit)))
        // The options open in a popup window of their own.
        val windows = WindowManagerGlobal.getInstance()
        FromTheStart.await("the options shown") {
            // Every window root except the activity's own is searched, since the options sit in a
            // separate popup window.
            windows.viewRootNames.mapNotNull(windows::getRootView).filter { it !== activity.window.decorView }.flatMap(::shownTexts)
                .containsAll(listOf("Call", activity.getString(R.string.menu_item_edit), "Delete"))
        }
    }

    private fun shownTexts(view: View): List<String> = when {
        // A hidden or zero-size view is skipped along with all of its children.
        !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> view.children.flatMap { shownTexts(it) }.toList()
        else -> emptyList()
    }
}
