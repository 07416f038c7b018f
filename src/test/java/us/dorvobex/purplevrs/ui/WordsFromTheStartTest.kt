package us.dorvobex.purplevrs.ui

import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity

/** Screens no other from-the-start test opens show their words: the blocked numbers and a favorite contact's details. */
@RunWith(RobolectricTestRunner::class)
class WordsFromTheStartTest : WithBackend() {

    @Test
    fun blockedNumbersAndContactDetailsShowTheirWords() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.settings_tab_title)
        FromTheStart.tapText(activity, "Blocked numbers")
        FromTheStart.shownText(FromTheStart.startedActivity(BlockedNumbersActivity::class.java), "Blocked numbers")
        FromTheStart.tapTab(activity, R.string.contacts_tab_title)
        FromTheStart.tap((FromTheStart.shownText(activity, "Ann Lee").parent as View).findViewById(R.id.onContactDetailsClick))
        FromTheStart.shownText(activity, "Favorite")
    }
}
