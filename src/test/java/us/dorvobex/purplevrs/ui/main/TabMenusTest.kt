package us.dorvobex.purplevrs.ui.main

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.stubs.backend.array
import us.dorvobex.stubs.backend.str

/**
 * The hub's tabs give their options menus to the hub's toolbar: from the start, the settings menu
 * signs out, the contacts menu adds a contact and the call-history menu deletes all calls.
 */
@RunWith(RobolectricTestRunner::class)
class TabMenusTest : WithBackend() {

    /**
     * Taps the parent of the shown view with this id, the tab item that holds it, not the view
     * itself.
     */
    private fun tab(activity: FragmentActivity, id: Int) = FromTheStart.tap(FromTheStart.shown<View>(activity, id).parent as View)

    /**
     * The first seeded user's record on the backend; contacts and calls are checked on it.
     */
    private fun seedUser() = backend.store.users[0].asJsonObject

    @Test
    fun theSettingsMenuSignsOutToTheLoginScreen() {
        val activity = FromTheStart.signedIn()
        tab(activity, R.id.action_settings)
        FromTheStart.tapMenuItem(activity, R.id.action_sign_out)
        // Sign-out is confirmed in a dialog; without the positive button the login screen never
        // comes.
        FromTheStart.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        FromTheStart.awaitScreen(activity, "login_screen")
    }

    /**
     * Back from Ann Lee's details the menu is on the hub's toolbar again. The new contact's form
     * offers one number to fill in; saved, the contact reaches the server.
     */
    @Test
    fun theContactsMenuAddsAContact() {
        val activity = FromTheStart.signedIn()
        tab(activity, R.id.action_contacts)
        // The details are opened and left first, so the menu is tried after coming back to the
        // hub.
        FromTheStart.tap(FromTheStart.inRowOf(activity, "Ann Lee", R.id.onContactDetailsClick))
        FromTheStart.tap(activity, R.id.up_button_iv)
        FromTheStart.tapMenuItem(activity, R.id.action_add_contact)
        FromTheStart.type(activity, R.id.edit_contact_first_name_et, "Carl")
        FromTheStart.type(activity, R.id.contact_number_et, "5550103001")
        FromTheStart.tap(activity, R.id.edit_contact_save_tv)
        FromTheStart.await("Carl saved") {
            // Numbers are compared by their digits alone, so any formatting added before saving
            // does not matter.
            seedUser().array("contacts").any { contact ->
                contact.asJsonObject.str("FirstName") == "Carl" &&
                    contact.asJsonObject.array("Numbers").any { it.asJsonObject.str("Number")?.filter(Char::isDigit) == "5550103001" }
            }
        }
    }

    @Test
    fun theCallHistoryMenuDeletesAllCalls() {
        val activity = FromTheStart.signedIn()
        tab(activity, R.id.action_call_history)
        // A call is waited for first, so the list starts non-empty and its emptying is really
        // seen.
        FromTheStart.shownText(activity, "Ann Lee")
        FromTheStart.tapMenuItem(activity, R.id.action_delete_all_history)
        FromTheStart.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The server is checked first, then the list; both must end empty.
        FromTheStart.await("the calls deleted on the server") { synchronized(backend.store) { seedUser().getAsJsonArray("callHistory").size() == 0 } }
        val list = FromTheStart.shown<RecyclerView>(activity, R.id.call_history_list)
        FromTheStart.await("the list emptied") { list.adapter?.itemCount == 0 }
    }
}
