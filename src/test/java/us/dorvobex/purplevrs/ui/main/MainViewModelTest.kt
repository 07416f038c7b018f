package us.dorvobex.purplevrs.ui.main

import android.view.View
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.stubs.backend.profile

/**
 * The main hub's MainViewModel for a signed-in user: the tab it opens and switches to through the
 * hub's router (PurpleMailTest follows the unread video-mail badge); from the start, the hub's
 * periodic users sync.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest : WithBackend() {

    /**
     * The router's commands are caught by a navigator of the test's, so the tabs the hub opens are
     * read from that list and not from a screen.
     */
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

        // A tab switch is also a Replace: the last command and the last recorded state must both
        // name the new tab.
        assertEquals("purple_mail", (commands.last() as Replace).screenKey)
        assertEquals("purple_mail", states.last().highlightTab)
    }

    @Test
    fun theHubsPeriodicSyncBringsAProfileChangeToTheApp() {
        val activity = FromTheStart.signedIn()
        // The sync's minutes pass on a clock of the test's: the hub takes it when it starts again,
        // as it does when the user comes back to it from the E911 address screen.
        val clock = TestScheduler()
        // Installed before the hub starts again, so the sync's timer is made on this clock and not
        // on the real computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        FromTheStart.tap(FromTheStart.shown<View>(activity, R.id.action_settings).parent as View)
        FromTheStart.tapText(activity, "E911 address")
        FromTheStart.awaitScreen(activity, "e911_address")
        activity.onBackPressedDispatcher.onBackPressed()
        FromTheStart.awaitScreen(activity, "main_screen")
        // Locked on the store, as every other read and write of it in these tests is.
        synchronized(backend.store) { backend.store.users[0].asJsonObject.profile().addProperty("FirstName", "Janet") }
        val users = PhoenixApp.getInstance().appComponent.provideUserRepository()
        FromTheStart.await("the profile change synced") {
            // Each poll moves the clock on by one full sync interval, so every retry gives the
            // sync another turn.
            clock.advanceTimeBy(MainViewModel.SYNC_USER_INTERVAL, TimeUnit.MINUTES)
            // The read runs on the io scheduler, which the computation handler above leaves alone.
            users.getCurrentUser().subscribeOn(Schedulers.io()).blockingGet().firstName == "Janet"
        }
        // Later tests get the real computation scheduler back.
        RxJavaPlugins.reset()
    }
}
