/*
 * Drives the Settings tab through the whole app, signed in against the stub backend, by tapping,
 * typing and reading shown views through FromTheStart. Each test first calls openSettings, which
 * taps the last tab of the main tab bar and waits for the About row, so rows are looked up only
 * once the tab is built. The tests check that stored choices survive a new launch, that child
 * screens, sheets and activities open with their words, and that rows sit under their group
 * titles. Work that goes through repositories or the backend is awaited rather than taken as done
 * at once.
 */
package us.dorvobex.purplevrs.ui.settings

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity
import us.dorvobex.stubs.start.AppStart

/**
 * The Settings tab driven from the start: stored values read back, About, What's new and the labs list, the rows
 * under their group titles, the VCO settings and the toolbar's Add account, with their words.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFromTheStartTest : WithBackend() {

    @Test
    fun announceRelayAndSpecialInstructionsReadBackInANewSettingsScreen() {
        val activity = FromTheStart.signedIn()
        openSettings(activity)
        FromTheStart.type(activity, R.id.special_instructions_item_et, "Use the side door")
        FromTheStart.tap(activity, R.id.announceRelayItem)
        // The repository is polled until the announce flag is stored, so finishing the activity
        // cannot cut the write short and the new screen has a stored value to read.
        FromTheStart.await("announce relay stored") {
            PhoenixApp.instance.appComponent.provideUserRepository().getCurrentUser().blockingGet().userSettings?.announceVRS == true
        }
        // A finished activity and a fresh launch give a new settings screen, so what it shows can
        // only come from stored settings, not from the old views.
        activity.finish()
        val again = AppStart.launch()
        FromTheStart.awaitScreen(again, "main_screen")
        openSettings(again)
        // Both values are checked in one wait because each can be filled in at its own moment
        // after the new screen loads.
        FromTheStart.await("settings read back") {
            FromTheStart.shown<CompoundButton>(again, R.id.announceRelayItem).isChecked &&
                FromTheStart.shown<TextView>(again, R.id.special_instructions_item_et).text.toString() == "Use the side door"
        }
    }

    @Test
    fun aboutShowsTheVersion() {
        val activity = FromTheStart.signedIn()
        // Written before openSettings, so the value is already in the test database when the
        // Settings tab is built.
        FirebaseDatabase.getInstance("https://env0.database.example/").reference.child("geo911v2").setValue(mapOf("global" to true))
        openSettings(activity)
        listOf("Demo tools", "VRI tools", "Report an issue").forEach { FromTheStart.shownText(activity, it) }
        FromTheStart.tapText(activity, "About")
        // Awaited, not read at once, and it must match the build's version name exactly.
        FromTheStart.await("version shown") { FromTheStart.shown<TextView>(activity, R.id.about_version).text.toString() == BuildConfig.VERSION_NAME }
        assertEquals("About", FromTheStart.shown<TextView>(activity, R.id.about_title_tv).text.toString())
        listOf("Privacy policy", "Relay service terms").forEach { FromTheStart.shownText(activity, it) }
        FromTheStart.tap(activity, R.id.about_whats_new)
        FromTheStart.awaitScreen(activity, "whats_new")
        assertEquals("What's new", FromTheStart.shown<TextView>(activity, R.id.whats_new_title).text.toString())
        FromTheStart.shownText(activity, "New in this version")
    }

    @Test
    fun labsListShowsItsFeatures() {
        // This test starts at the login screen: one sign-in tap with only a username, then a
        // second with username and password, before the main screen is awaited.
        val activity = FromTheStart.atLogin()
        FromTheStart.shownText(activity, "Keep this account on the device after signing out")
        FromTheStart.type(activity, R.id.username_et, "59534538")
        FromTheStart.tap(activity, R.id.sign_in_btn)
        FromTheStart.type(activity, R.id.username_et, "5550101001")
        FromTheStart.type(activity, R.id.password_et, "Sunrise#2024")
        FromTheStart.tap(activity, R.id.sign_in_btn)
        FromTheStart.awaitScreen(activity, "main_screen")
        openSettings(activity)
        // The labs list is filled after the screen shows, so the test waits for it to have at
        // least one row instead of counting rows at once.
        FromTheStart.tapText(activity, "Labs features")
        FromTheStart.shownText(activity, "Exit labs mode")
        assertEquals("Labs features", FromTheStart.shown<TextView>(activity, R.id.title_tv).text.toString())
        val list = FromTheStart.shown<RecyclerView>(activity, R.id.listOfFeaturesRv)
        FromTheStart.await("features listed") { list.childCount > 0 }
    }

    @Test
    fun theAudioOutputPickedOnTheSheetIsTheOneSettingsShows() {
        val activity = FromTheStart.signedIn()
        openSettings(activity)
        // The stored output is loaded after the tab shows; Speakerphone is the value the later
        // pick must replace.
        FromTheStart.await("output read") { FromTheStart.shown<TextView>(activity, R.id.audio_output_item_value_tv).text.toString() == "Speakerphone" }
        FromTheStart.tap(FromTheStart.inSight(FromTheStart.shown<View>(activity, R.id.audio_output_item_ll)))
        FromTheStart.awaitScreen(activity, "select_audio_device")

        // The sheet is a dialog window of its own; its rows are laid out whole inside it
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Set inside the wait so the RecyclerView found there is kept for the checks that follow.
        var list: RecyclerView? = null
        FromTheStart.await("devices listed") {
            // The sheet is the newest child fragment of the nav host; its list lives in the
            // dialog's own window, so it is looked up through the dialog, not the activity.
            list = (host.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.findViewById(R.id.devices)
            // Exactly two devices are wanted; with fewer rows shown the wait keeps polling.
            list?.isShown == true && list!!.childCount == 2
        }
        val rows = (0 until list!!.childCount).map { list!!.getChildAt(it) as TextView }
        assertEquals(listOf("Handset Speaker", "Speakerphone"), rows.map { it.text.toString() })
        rows.forEach { row ->
            val seen = Rect()
            // A row passes only if its visible rectangle is as tall as the row and the row has a
            // height; a row cut off by the sheet's edge fails.
            assertTrue("${row.text} not whole in the sheet", row.getGlobalVisibleRect(seen) && seen.height() == row.height && row.height > 0)
        }
        // Picking the first row closes the sheet; back on the main screen the Settings row must
        // show the new output.
        FromTheStart.tap(rows[0])

        FromTheStart.awaitScreen(activity, "main_screen")
        FromTheStart.await("chosen output shown") {
            FromTheStart.shown<TextView>(activity, R.id.audio_output_item_value_tv).text.toString() == "Handset Speaker"
        }
    }

    @Test
    fun eachGroupTitleStandsAboveItsRowsAndTheToolbarAddsAnAccount() {
        val activity = FromTheStart.signedIn()
        openSettings(activity)
        // The status line: the number, with the server environment's suffix when there is one; its colour tells the state
        val status = FromTheStart.shown<TextView>(activity, R.id.connection_status_tv)
        // The status text appears only after the connection comes up, hence the long wait; the
        // exact match means no environment suffix is expected here.
        AppStart.runUntil(java.time.Duration.ofSeconds(30)) { status.text.toString() == "(555) 010-1001" }
        assertEquals("(555) 010-1001", status.text.toString())
        mapOf("Outgoing call" to R.id.interpreter_language_item_ll, "Incoming call" to R.id.incomingCallAudioItem,
            "General" to R.id.app_language_item_ll).forEach { (title, first) ->
            val titleView = FromTheStart.inSight(FromTheStart.shownText(activity, title))
            // The first row of a group is the shown sibling with the smallest top at or below the
            // title's bottom; for a title ending at 200 and siblings starting at 180, 210 and 260,
            // the row at 210 is chosen.
            val below = (titleView.parent as ViewGroup).children.filter { it.isShown && it.top >= titleView.bottom }.minByOrNull { it.top }
            assertEquals(title, first, below?.id)
        }
        // Each label is brought into sight with inSight, so rows far down the scrolled tab are
        // reached too.
        listOf("Interpreter language", "Announce relay", "Voice carry-over (VCO)", "Answer with microphone on", "Answer with camera on",
            "Blocked numbers", "Video mail greeting", "App language", "Theme", "Start screen", "Contacts source", "Sort contacts by",
            "Chat preview lines", "Clear number lookup history", "Audio input", "Audio output", "Echo suppressor", "Integrated calling",
            "E911 address", "Share this app with your friends", "Call customer care").forEach { FromTheStart.inSight(FromTheStart.shownText(activity, it)) }
        val addAccount = FromTheStart.shown<TextView>(activity, R.id.toolbar_add_account)
        assertEquals("Add account", addAccount.text.toString())
        // The toolbar's Add account opens its own screen, whose toolbar title must read the same
        // words.
        FromTheStart.tap(addAccount)
        FromTheStart.awaitScreen(activity, "add_account")
        assertEquals("Add account", FromTheStart.shown<TextView>(activity, R.id.toolbar_title).text.toString())
    }

    @Test
    fun theVcoRowOpensItsSettingsUnderTheirTitle() {
        val activity = FromTheStart.signedIn()
        openSettings(activity)
        // The tap goes to the label's parent row rather than the label itself.
        FromTheStart.tap(FromTheStart.inSight(FromTheStart.shownText(activity, "Voice carry-over (VCO)").parent as View))
        // VCO settings open as a separate activity, so every later lookup uses vco, not the main
        // activity.
        val vco = FromTheStart.startedActivity(VCOSettingsActivity::class.java)
        assertEquals("Voice carry-over (VCO)", FromTheStart.shown<TextView>(vco, R.id.title_tv).text.toString())
        listOf("Off", "One-line VCO", "Two-line VCO").forEach { FromTheStart.shownText(vco, it) }
        // Two-line VCO is selected first, so the field order is checked with that choice in
        // effect.
        FromTheStart.tap(vco, R.id.vco_type_two_line_rb)
        // The choices first, then the number, then its extension
        FromTheStart.assertTopDown(vco, R.id.vco_type_two_line_rb, R.id.vco_number_et, R.id.vco_number_ext_et)
    }

    /**
     * Settings is taken to be the last tab of main_tabs; waiting for the About row holds callers
     * back until the tab's content is shown.
     */
    private fun openSettings(activity: FragmentActivity) {
        val tabs = FromTheStart.shown<TabLayout>(activity, R.id.main_tabs)
        FromTheStart.tap(tabs.getTabAt(tabs.tabCount - 1)!!.view)
        FromTheStart.shown<TextView>(activity, R.id.about_item_tv)
    }
}
