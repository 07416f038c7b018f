package us.dorvobex.purplevrs.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity

/** Screens no other from-the-start test opens show their words: the blocked numbers, each row whole, and a favorite contact's details. */
@RunWith(RobolectricTestRunner::class)
// Text measured as on a device: the host's stand-in text lines are twice as tall as those the 56 dp blocked-number rows are sized for
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WordsFromTheStartTest : WithBackend() {

    @Test
    fun blockedNumbersAndContactDetailsShowTheirWords() {
        // Three blocked numbers, one of them Bob Stone's, so its row holds a name above the number
        backend.store.userByLogin(ScreenViewModels.SEED_NUMBER)!!.getAsJsonArray("blockedNumbers").apply { add("5550102003"); add("5550107777") }
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.settings_tab_title)
        FromTheStart.tapText(activity, "Blocked numbers")
        val blocked = FromTheStart.startedActivity(BlockedNumbersActivity::class.java)
        FromTheStart.shownText(blocked, "Blocked numbers")
        FromTheStart.shownText(blocked, "Bob Stone")
        val list = FromTheStart.shown<RecyclerView>(blocked, R.id.blocked_numbers_list_rv)
        FromTheStart.await("three rows listed") { list.childCount == 3 }
        // Each row wholly inside the list, and its name, number and Unblock wholly inside the row
        list.children.forEach { row ->
            assertTrue("row $row inside the list of ${list.height}", row.top >= 0 && row.bottom <= list.height)
            (row as ViewGroup).children.filter { it.isShown && it is TextView }.forEach {
                assertTrue("${(it as TextView).text} (${it.left},${it.top},${it.right},${it.bottom}) inside its row (${row.width}x${row.height})", it.left >= 0 && it.top >= 0 && it.right <= row.width && it.bottom <= row.height)
            }
        }
        FromTheStart.tapTab(activity, R.string.contacts_tab_title)
        FromTheStart.tap((FromTheStart.shownText(activity, "Ann Lee").parent as View).findViewById(R.id.onContactDetailsClick))
        FromTheStart.shownText(activity, "Favorite")
    }
}
