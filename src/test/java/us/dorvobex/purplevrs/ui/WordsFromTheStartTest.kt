package us.dorvobex.purplevrs.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity

/**
 * Screens no other from-the-start test opens show their words: the hub's tab labels, each whole, the blocked numbers, each
 * row whole, and a favorite contact's details.
 */
@RunWith(RobolectricTestRunner::class)
// Text measured as on a device: the host's stand-in text lines are twice as tall as those the 56 dp blocked-number rows are sized for
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WordsFromTheStartTest : WithBackend() {

    @Test
    fun blockedNumbersAndContactDetailsShowTheirWords() {
        // Three blocked numbers, one of them Bob Stone's, so its row holds a name above the number
        backend.store.userByLogin(ScreenViewModels.SEED_NUMBER)!!.getAsJsonArray("blockedNumbers").apply { add("5550102003"); add("5550107777") }
        val activity = FromTheStart.signedIn()
        // Each tab label, Pop Lights' too, on one line or broken only at a space, none cut short; the bar no taller than
        // a label above an icon (or than the 48 dp a TabLayout takes at least)
        FromTheStart.shownText(activity, activity.getString(R.string.pop_lights_tab_title))
        val bar = FromTheStart.shown<TabLayout>(activity, R.id.main_tabs)
        // Each label is read from the tab's custom view; a tab without one would throw.
        val labels = (0 until bar.tabCount).map { bar.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.menuItemTitle) }
        // Until the tabs are laid out a label has no text layout, and its lines cannot be read.
        FromTheStart.await("the tabs laid out") { !bar.isLayoutRequested && labels.all { it.layout != null } }
        labels.forEach { label ->
            val lines = (0 until label.layout.lineCount).map { label.text.substring(label.layout.getLineStart(it), label.layout.getLineEnd(it)) }
            // "Pop Lights" as ["Pop ", "Lights"] passes; ["Pop Li", "ghts"] or any ellipsized line
            // fails.
            assertTrue("${label.text} reads $lines", lines.dropLast(1).all { it.endsWith(" ") } && (0 until label.layout.lineCount).all { label.layout.getEllipsisCount(it) == 0 })
        }
        val icon = bar.getTabAt(0)!!.customView!!.findViewById<View>(R.id.menuItemIcon)
        // At density 2.0 the 48 dp floor is 96 px; the bar may reach the larger of that and the
        // tallest label plus the first tab's icon.
        assertTrue("the bar is ${bar.height} px high", bar.height <= maxOf(48 * bar.resources.displayMetrics.density, (labels.maxOf { it.height } + icon.height).toFloat()))
        FromTheStart.tapTab(activity, R.string.settings_tab_title)
        FromTheStart.tapText(activity, "Blocked numbers")
        // Blocked numbers opens in its own activity, not inside the hub.
        val blocked = FromTheStart.startedActivity(BlockedNumbersActivity::class.java)
        FromTheStart.shownText(blocked, "Blocked numbers")
        FromTheStart.shownText(blocked, "Bob Stone")
        val list = FromTheStart.shown<RecyclerView>(blocked, R.id.blocked_numbers_list_rv)
        // Three rows: the seed's one blocked number plus the two added above.
        FromTheStart.await("three rows listed") { list.childCount == 3 }
        // Each row wholly inside the list, and its name, number and Unblock wholly inside the row
        list.children.forEach { row ->
            assertTrue("row $row inside the list of ${list.height}", row.top >= 0 && row.bottom <= list.height)
            (row as ViewGroup).children.filter { it.isShown && it is TextView }.forEach {
                // Bounds are in the row's own coordinates, so each must fall within 0 to the row's
                // width and height.
                assertTrue("${(it as TextView).text} (${it.left},${it.top},${it.right},${it.bottom}) inside its row (${row.width}x${row.height})", it.left >= 0 && it.top >= 0 && it.right <= row.width && it.bottom <= row.height)
            }
        }
        FromTheStart.tapTab(activity, R.string.contacts_tab_title)
        // The details button is looked up in the row that holds the name.
        FromTheStart.tap((FromTheStart.shownText(activity, "Ann Lee").parent as View).findViewById(R.id.onContactDetailsClick))
        FromTheStart.shownText(activity, "Favorite")
    }
}
