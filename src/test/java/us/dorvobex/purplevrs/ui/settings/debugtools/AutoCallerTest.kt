package us.dorvobex.purplevrs.ui.settings.debugtools

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.database.FirebaseDatabase
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.FromTheStart.awaitScreen
import us.dorvobex.purplevrs.ui.FromTheStart.shown
import us.dorvobex.purplevrs.ui.FromTheStart.tap
import us.dorvobex.purplevrs.ui.FromTheStart.type
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.backend.BackendServer

/** The auto-caller of the settings' debug tools, driven from the start: a session started on its form places its call. */
@RunWith(RobolectricTestRunner::class)
class AutoCallerTest {

    @Test
    fun aStartedSessionPlacesItsCall() {
        // The debug tools show for users the feature flag allows
        FirebaseDatabase.getInstance("https://env0.database.example/").getReference("debugTools").child("global").setValue(true)
        val activity = FromTheStart.signedIn()
        tap(shown<View>(activity, R.id.action_settings).parent as View)
        tap(activity, R.id.autoCaller)
        awaitScreen(activity, "auto_caller")
        type(activity, R.id.number, "9165550170")
        type(activity, R.id.callDuration, "30")
        type(activity, R.id.interval, "5")
        type(activity, R.id.callsCount, "1")
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        val menu = screen.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu as MenuBuilder
        menu.performItemAction((0 until menu.size()).map(menu::getItem).first { it.title == "Start" }, 0)
        awaitScreen(activity, "call_screen")
        FromTheStart.await("the engine has the call") { StandInEngine.get()?.dialParamsOf(1)?.isNotEmpty() == true }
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
