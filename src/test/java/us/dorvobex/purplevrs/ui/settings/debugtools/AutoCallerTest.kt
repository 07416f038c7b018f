package us.dorvobex.purplevrs.ui.settings.debugtools

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.FromTheStart.awaitScreen
import us.dorvobex.purplevrs.ui.FromTheStart.shown
import us.dorvobex.purplevrs.ui.FromTheStart.shownText
import us.dorvobex.purplevrs.ui.FromTheStart.tap
import us.dorvobex.purplevrs.ui.FromTheStart.type
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.sdk.service.StandInEngine

/**
 * The settings' debug tools, driven from the start: the IP protocol is chosen through its row; an
 * auto-caller session started on its form places its calls and, once done, is listed in its history.
 */
@RunWith(RobolectricTestRunner::class)
// Text measured as on a device: the host's stand-in text lines are twice as tall, which leaves the history no room
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoCallerTest : WithBackend() {

    @Test
    fun aStartedSessionPlacesItsCallsAndIsListedOnceDone() {
        // The debug tools show for users the feature flag allows
        FirebaseDatabase.getInstance("https://env0.database.example/").getReference("debugTools").child("global").setValue(true)
        val activity = FromTheStart.signedIn()
        tap(shown<View>(activity, R.id.action_settings).parent as View)
        listOf("Debug tools", "View tokens").forEach { shownText(activity, it) }
        assertEquals("IP protocol", shown<TextView>(activity, R.id.ipProtocolLabel).text.toString())
        tap(FromTheStart.inSight(shown<View>(activity, R.id.ipProtocolItem)))
        // The protocol dialog's custom view holds the list as its first child.
        val protocols = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ListView
        // Four protocols; the fourth is picked.
        FromTheStart.await("the IP protocols listed") { protocols.childCount == 4 }
        val row = protocols.getChildAt(3) as TextView
        // A row with no height could not be tapped by a user.
        assertTrue("${row.text} has no size", row.isShown && row.height > 0)
        protocols.performItemClick(row, 3, 0)
        // The settings row shows the chosen protocol's text.
        FromTheStart.await("${row.text} chosen") { shown<TextView>(activity, R.id.ipProtocolValue).text.toString() == row.text.toString() }
        tap(FromTheStart.inSight(shown<View>(activity, R.id.videoCodec)))
        awaitScreen(activity, "preferred_video_codec")
        // The codec screen brings one toolbar, with its title.
        assertEquals(listOf("Video codec"), toolbarTitles(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        awaitScreen(activity, "main_screen")
        tap(FromTheStart.inSight(shown<View>(activity, R.id.autoCaller)))
        awaitScreen(activity, "auto_caller")
        // One toolbar, with the screen's title
        assertEquals(listOf("Auto caller"), toolbarTitles(activity))
        type(activity, R.id.number, "3125550148")
        type(activity, R.id.callDuration, "2")
        type(activity, R.id.interval, "2")
        type(activity, R.id.callsCount, "2")
        // Each title stands right above its field, and stays once the field's hint has gone
        mapOf("Number to call" to R.id.number, "Call duration (seconds)" to R.id.callDuration,
            "Interval between calls (seconds)" to R.id.interval, "Number of calls" to R.id.callsCount).forEach { (title, field) ->
            assertEquals(title, shownText(activity, title).bottom, shown<View>(activity, field).top)
        }
        // The nav host's primary navigation fragment is the screen now shown; Start is on its own
        // toolbar.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        val menu = screen.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu as MenuBuilder
        // Start is found by its title and fired as a tap.
        menu.performItemAction((0 until menu.size()).map(menu::getItem).first { it.title == "Start" }, 0)
        awaitScreen(activity, "call_screen")
        // The engine holds dial parameters for call 1.
        FromTheStart.await("the engine has the call") { StandInEngine.get()?.dialParamsOf(1)?.isNotEmpty() == true }
        // 90 seconds leaves room for two 2-second calls, the 2-second interval between them and
        // the setup.
        FromTheStart.await("the finished session listed", Duration.ofSeconds(90)) {
            // The list is looked up on each poll, as it shows only once the session has ended.
            activity.findViewById<RecyclerView>(R.id.autocallerHistoryList)?.takeIf { it.isShown }?.childCount == 1
        }
        shownText(activity, "2 calls")
        shownText(activity, "Completed")
        // The history's Clear, on the one toolbar
        FromTheStart.tapMenuItem(activity, R.id.clear)
        FromTheStart.await("the history cleared") { activity.findViewById<RecyclerView>(R.id.autocallerHistoryList).childCount == 0 }
    }

    /** The titles a user reads on the toolbars shown in the window. */
    private fun toolbarTitles(activity: FragmentActivity): List<String> {
        // Walks the whole view tree, each view before its children.
        fun views(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())
        // One entry per shown toolbar, its shown texts joined, so two toolbars give two entries.
        return views(activity.window.decorView).filterIsInstance<Toolbar>().filter { it.isShown }
            .map { bar -> bar.children.filterIsInstance<TextView>().filter { it.isShown }.joinToString { it.text } }.toList()
    }
}
