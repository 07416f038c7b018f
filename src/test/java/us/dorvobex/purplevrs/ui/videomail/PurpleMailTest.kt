/*
 * Drives the video mail screens in two ways. Most tests go through the activity from sign-in,
 * finding views by text or id and tapping them. The unread-count test instead drives the hub and
 * inbox view models directly, with a router whose navigator does nothing. Every read or change of
 * the backend store here happens inside a synchronized block on the store. Before each test,
 * seedMails puts back the seeded mails, so deletions or added mails from one test do not reach the
 * next.
 */
package us.dorvobex.purplevrs.ui.videomail

import android.content.DialogInterface
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.URL
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import notification.FirebasePushNotificationService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.stubs.backend.BackendStore
import us.dorvobex.stubs.backend.jsonOf

/**
 * The PurpleMail inbox for a signed-in user of the backend stand-in, whose seed holds one unread
 * (6001, from Bob Stone) and one read (6002, from Ann Lee) video mail; the unread count is the main
 * hub's badge. From the start: the Video mail tab's Edit and its Done, a new-mail push and the player.
 */
@RunWith(RobolectricTestRunner::class)
class PurpleMailTest : WithBackend() {

    /**
     * Gson hands back the first stored user's live mail array, not a copy, so adding to it changes
     * what the server serves.
     */
    private fun mails() = backend.store.users[0].asJsonObject.getAsJsonArray("videoMails")

    /** Each test starts with the seed's mails. */
    @Before
    fun seedMails() = synchronized(backend.store) {
        // A fresh seed store is built only for its mail array, which replaces whatever the
        // previous test left.
        backend.store.users[0].asJsonObject.add("videoMails", BackendStore.fromSeed().users[0].asJsonObject.get("videoMails"))
    }

    private fun videoMailTab(): FragmentActivity = FromTheStart.signedIn().also {
        // The tap goes to the parent of the action_purple_mail view rather than to that view
        // itself.
        FromTheStart.tap(FromTheStart.shown<View>(it, R.id.action_purple_mail).parent as View)
    }

    /** The list row of the mail from [sender]. */
    private fun row(activity: FragmentActivity, sender: String): View =
        generateSequence<View>(FromTheStart.shownText(activity, sender)) { it.parent as? View }.first { it.id == R.id.purple_mail_item }

    @Test
    fun editShowsTheEditBarAndDeletesSeveralMails() {
        val activity = videoMailTab()
        // Finding the row first makes sure the list is on screen before the edit bar is checked as
        // hidden.
        row(activity, "Bob Stone")
        assertFalse(activity.findViewById<View>(R.id.edit_action_mode_toolbar).isShown)
        FromTheStart.tapMenuItem(activity, R.id.action_edit)
        val editBar = FromTheStart.shown<View>(activity, R.id.edit_action_mode_toolbar)
        // The edit bar's item reads as what it does: Done leaves edit mode, the rows' delete buttons go
        val done = FromTheStart.inSight(FromTheStart.shownText(activity, "Done"))
        // The walk up from Done compares parents by identity, so Done counts only if it sits
        // inside this very edit bar.
        assertTrue("Done is on the edit bar", generateSequence(done.parent) { it.parent }.any { it === editBar })
        FromTheStart.tap(done)
        assertFalse(editBar.isShown)
        assertFalse(row(activity, "Bob Stone").findViewById<View>(R.id.purple_mail_delete_iv).isShown)
        FromTheStart.tapMenuItem(activity, R.id.action_edit)
        for (sender in listOf("Bob Stone", "Ann Lee")) {
            // Each delete asks for confirmation, and the positive button confirms it, one mail at
            // a time.
            FromTheStart.tap(row(activity, sender).findViewById<View>(R.id.purple_mail_delete_iv))
            FromTheStart.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        }
        // The deletions are checked on the server's copy under the store's lock, not in the list
        // on screen.
        FromTheStart.await("both mails deleted on the server") { synchronized(backend.store) { mails().size() == 0 } }
    }

    @Test
    fun aNewMailPushShowsTheNewMailInTheVideoMailTab() {
        val activity = videoMailTab()
        // The list is shown before the new mail is added, so the new row can only arrive through
        // the push.
        row(activity, "Ann Lee")
        synchronized(backend.store) {
            mails().add(jsonOf("ID" to 6003, "Date" to "March 07, 2024 10:30:00", "Path" to "/media/mail/6003.mp4", "Preview" to "/media/mail/6003.jpg",
                "Read" to false, "SenderName" to "Carl Moss", "SenderNumber" to "5550103001"))
        }
        // As Firebase hands a data message of the backend's new-mail type to the app's service.
        Robolectric.buildService(FirebasePushNotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("purplevrs@fcm.googleapis.com").addData("Type", "0").addData("Badge", "1").build())
        // The new mail comes in above the rows shown; the user scrolls up to it.
        val list = FromTheStart.shown<RecyclerView>(activity, R.id.purple_mail_recycler)
        // Three items are the two seeded mails plus the added one, so the push led to a new fetch.
        FromTheStart.await("the new mail listed") { list.adapter?.itemCount == 3 }
        list.scrollToPosition(0)
        row(activity, "Carl Moss")
    }

    /** [view] is shown inside the window with [words]. */
    private fun wordsShown(view: TextView, words: String) {
        assertEquals(words, view.text.toString())
        // A view with zero width or height, or one outside the window, fails here even when
        // isShown is true.
        assertTrue("$words is not inside the window", view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun aVideoMailPlaysTheFileTheServerServes() {
        val activity = videoMailTab()
        wordsShown(row(activity, "Bob Stone").findViewById(R.id.purple_mail_call_btn), "Call")
        FromTheStart.tap(row(activity, "Bob Stone"))
        val video = FromTheStart.shown<VideoView>(activity, R.id.purple_mail_video_view)
        wordsShown(FromTheStart.shown(activity, R.id.purple_mail_video_call_bn), "Call")
        wordsShown(FromTheStart.shown(activity, R.id.purple_mail_video_remove_bn), "Delete")
        // mUri is a private field of VideoView and stays null until the screen has handed the
        // player a URI.
        FromTheStart.await("the video is set") { ReflectionHelpers.getField<Uri?>(video, "mUri") != null }
        // The URI's path is read as a local file, whose bytes must equal the resource behind mail
        // 6001's path.
        val played = File(ReflectionHelpers.getField<Uri>(video, "mUri").path!!)
        assertArrayEquals(javaClass.classLoader!!.getResource("backend-media/mail/6001.mp4")!!.readBytes(), played.readBytes())
    }

    @Test
    fun theGreetingPlaysFromTheServersAddress() {
        val activity = FromTheStart.signedIn()
        // As with the mail tab, the tap goes to the parent of the settings action view.
        FromTheStart.tap(FromTheStart.shown<View>(activity, R.id.action_settings).parent as View)
        FromTheStart.tap(FromTheStart.inSight(FromTheStart.shown<View>(activity, R.id.purplemail_greeting_item_ll)))
        FromTheStart.tapDialogItem(activity.getString(R.string.view_your_greeting))
        val video = FromTheStart.shown<VideoView>(activity, R.id.purple_mail_video_view)
        wordsShown(FromTheStart.shown(activity, R.id.purplemail_greeting_title_tv), activity.getString(R.string.purplemail_greeting_item_label))
        // The greeting URI is read through the shadow and fetched as a URL, so it must be an
        // address the server answers.
        FromTheStart.await("the greeting is set") { shadowOf(video).videoURIString != null }
        assertArrayEquals(javaClass.classLoader!!.getResource("backend-media/greeting/default.mp4")!!.readBytes(),
            URL(shadowOf(video).videoURIString).readBytes())
    }

    /** The hub counts only unread mails of the last day: the seed's unread mail (6001) came an hour ago. */
    private fun unreadMailCameAnHourAgo() = synchronized(backend.store) {
        val mail = backend.store.users[0].asJsonObject.getAsJsonArray("videoMails").map { it.asJsonObject }
            .single { it.get("ID").asLong == 6001L }
        // The pattern and Locale.US give the same form as the seeded Date values, so the changed
        // date reads like the others. Going back one hour keeps the mail inside the last day.
        mail.addProperty("Date", ZonedDateTime.now(ZoneId.of("America/Los_Angeles")).minusHours(1)
            .format(DateTimeFormatter.ofPattern("MMMM dd, yyyy HH:mm:ss", Locale.US)))
    }

    @Test
    fun openingAnUnreadMailLowersTheUnreadCountAndTheNextSyncKeepsItRead() {
        // The date is changed before signing in, so every fetch in this test sees it.
        unreadMailCameAnHourAgo()
        ScreenViewModels.signIn()
        val hub = ScreenViewModels.of<MainViewModel>(MainFragment()) { (it as MainFragment).viewModelFactory }
        val hubStates = ScreenViewModels.record(hub.state)
        val cicerone = Cicerone.create(ResultRouter())
        // A navigator that does nothing lets both view models navigate without any screen
        // attached.
        cicerone.navigatorHolder.setNavigator(Navigator { })
        hub.init(cicerone.router)

        val inbox = ScreenViewModels.of<PurpleMailViewModel>(PurpleMailFragment()) {
            (it as PurpleMailFragment).viewModelFactory
        }
        val actions = ScreenViewModels.record(inbox.actions)
        inbox.init(cicerone.router)
        inbox.getLocalMessages()
        // The list must hold both seeded mails before the unread one can be picked from it.
        val mails = ScreenViewModels.await {
            actions.filterIsInstance<PurpleMailViewModel.ShowPurpleMailList>().lastOrNull()?.list?.takeIf { it.size == 2 }
        }
        // The hub counts one: mail 6001 is unread and recent, and 6002 is read.
        ScreenViewModels.await { hubStates.lastOrNull()?.takeIf { it.unreadMailsCounter == 1 } }

        inbox.onItemClick(mails.single { !it.read })
        // UpdateItem shows that the inbox changed the opened row before the hub's count is
        // checked.
        ScreenViewModels.await { actions.firstOrNull { it is PurpleMailViewModel.UpdateItem } }
        ScreenViewModels.await { hubStates.lastOrNull()?.takeIf { it.unreadMailsCounter == 0 } }

        // A sync replaces the stored mails with the server's: the read status was sent there.
        actions.clear()
        inbox.forceRefresh()
        // Waiting for the refresh progress first means the list taken next comes from the sync,
        // not from an earlier load.
        ScreenViewModels.await { actions.firstOrNull { it is PurpleMailViewModel.ShowRefreshProgress } }
        val synced = ScreenViewModels.await {
            actions.filterIsInstance<PurpleMailViewModel.ShowPurpleMailList>().lastOrNull()?.list
        }
        assertFalse(synced.any { !it.read })
        // The counter is still 0 after the sync, so the server's copy also has the mail as read.
        assertEquals(0, hubStates.last().unreadMailsCounter)
    }
}
