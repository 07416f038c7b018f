package us.dorvobex.purplevrs.ui.accounts

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.main.MainFragment

/** The account drawer as a user works it, and the seed's second user added through it. */
object AccountDrawer {
    const val FIRST = "jdoe"
    const val SECOND = "asmith"
    /**
     * Drawer rows show phone numbers, so a user name is matched through its number.
     */
    private val numbers = mapOf(FIRST to "5550101001", SECOND to "5550101002")

    /**
     * The seed user signed in, then the seed's second user added from the drawer: by its user name
     * it must choose its number first (once), by its number it has chosen it.
     */
    fun withSecondAccount(login: String): FragmentActivity = FromTheStart.signedIn().also { add(it, login, "Harbor!77") }

    /** Adds the account [login] from the drawer's "Add account", back at the main hub. */
    fun add(activity: FragmentActivity, login: String, password: String) {
        open(activity)
        FromTheStart.tap(activity, R.id.add_account_tv)
        FromTheStart.awaitScreen(activity, "add_account")
        FromTheStart.type(activity, R.id.username_et, login)
        FromTheStart.type(activity, R.id.password_et, password)
        FromTheStart.tap(activity, R.id.add_account_btn)
        // Only SECOND by its user name meets the number chooser; any other login, SECOND's number
        // included, goes straight back to the hub.
        if (login == SECOND) {
            var chooser: AlertDialog? = null
            FromTheStart.await("number chooser") {
                // The chooser is the showing AlertDialog whose positive button reads sign in; the
                // newest one wins.
                chooser = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
                    it.isShowing && it.getButton(AlertDialog.BUTTON_POSITIVE)?.text == activity.getString(R.string.sign_in)
                }
                chooser != null
            }
            FromTheStart.tap(chooser!!.getButton(AlertDialog.BUTTON_POSITIVE))
        }
        FromTheStart.awaitScreen(activity, "main_screen")
    }

    /** Opens the drawer from the toolbar's account avatar; the list, once it shows accounts. */
    fun open(activity: FragmentActivity): RecyclerView {
        val window = activity.window.decorView
        var avatar: View? = null
        // Only a shown view with that id counts; the first in tree order is taken.
        FromTheStart.await("account avatar shown") { avatar = shownViews(window, R.id.account_avatar_view).firstOrNull(); avatar != null }
        FromTheStart.tap(avatar!!)
        val list = activity.findViewById<RecyclerView>(R.id.account_list_rv)
        // The drawer slides in as the display draws the window, frame by frame.
        val display = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        val seen = Rect()
        FromTheStart.await("accounts listed in the open drawer") {
            window.draw(display)
            // Mid-slide the list is cut off at the window's edge; it is fully open once its
            // visible rect is as wide as the list.
            list.isShown && list.childCount > 0 && list.getGlobalVisibleRect(seen) && seen.width() == list.width
        }
        return list
    }

    /** The drawer's row of the account signed in as [username]. */
    fun row(list: RecyclerView, username: String): View {
        var found: View? = null
        FromTheStart.await("row of $username") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
                row.findViewById<TextView>(R.id.acc_item_phone_number).text.filter(Char::isDigit).endsWith(numbers.getValue(username))
            }
            found != null
        }
        return found!!
    }

    /**
     * Taps the row of [username] in the drawer [list]; the app signs that account in again through
     * its launch screen, and is done once the account is active at a new hub, resumed.
     */
    fun switchTo(activity: FragmentActivity, list: RecyclerView, username: String) {
        // The hub is kept from before the tap, so the wait can demand a different instance.
        val hub = hub(activity)
        FromTheStart.tap(row(list, username).findViewById(R.id.list_item_cl))
        FromTheStart.await("$username active at a new hub") {
            activeUsers() == listOf(username) && hub(activity).let { it != null && it !== hub && it.isResumed }
        }
    }

    /**
     * Null unless the nav host's primary fragment is a MainFragment.
     */
    private fun hub(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment as? MainFragment

    /**
     * Blocks the calling thread until the repository gives its first list.
     */
    fun activeUsers(): List<String?> =
        PhoenixApp.instance.appComponent.provideUserRepository().getUsersList().blockingFirst()
            .filter { it.isActive }.map { it.username }

    /**
     * Depth first, a view before its children.
     */
    private fun shownViews(view: View, id: Int): List<View> =
        (if (view.id == id && view.isShown) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it), id) } } ?: emptyList())
}
