package us.dorvobex.purplevrs.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import us.dorvobex.purplevrs.R
import us.dorvobex.stubs.start.AppStart

/**
 * A user driving the app from the start command's launch: screens are reached through their own
 * views on the activity's window, tapped and typed into as a finger and a keyboard would.
 */
object FromTheStart {

    /** The app installed with its grants, on Wi-Fi, launched, at the login screen. */
    fun atLogin(): FragmentActivity {
        // Permissions are granted before launch, so no permission prompt stands between launch and
        // the login screen.
        AppStart.installGranted()
        val activity = AppStart.launch()
        awaitScreen(activity, "login_screen")
        return activity
    }

    /** The seed user ([ScreenViewModels.SEED_NUMBER]) signed in through the login screen, at the main hub. */
    fun signedIn(number: String = ScreenViewModels.SEED_NUMBER, password: String = SEED_PASSWORD): FragmentActivity {
        val activity = atLogin()
        // Both fields are filled before the tap, because the sign-in button reads them when
        // clicked.
        type(activity, R.id.username_et, number)
        type(activity, R.id.password_et, password)
        tap(activity, R.id.sign_in_btn)
        awaitScreen(activity, "main_screen")
        return activity
    }

    /** Runs the app until main_nav_graph shows [screen]; fails with the screen it is at. */
    fun awaitScreen(activity: FragmentActivity, screen: String, timeout: Duration = Duration.ofSeconds(60)) {
        // The failure message names the screen the app actually reached.
        assertTrue("$screen not reached, at ${AppStart.screenName(activity)}",
            AppStart.runUntil(timeout) { AppStart.screenName(activity) == screen })
    }

    /** Runs the app until [done] holds; fails with [what]. */
    fun await(what: String, timeout: Duration = Duration.ofSeconds(30), done: () -> Boolean) {
        // runUntil returns false when the timeout passes first.
        assertTrue("$what: not within $timeout", AppStart.runUntil(timeout, done))
    }

    /** Starts, as Android does, the last [screen] activity the app has asked for (e.g. the incoming-call screen). */
    fun startedActivity(screen: Class<out Activity>): FragmentActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        await("${screen.simpleName} started") {
            // Every started intent is drained in order, and the last one for this screen wins.
            // Once found, an intent is kept even if a later poll finds none.
            generateSequence { app.nextStartedActivity }.lastOrNull { it.component?.className == screen.name }?.let { intent = it }
            intent != null
        }
        // await returns only once an intent has been captured; otherwise it fails first.
        return AppStart.launch(intent!!)
    }

    /** The view [id] of the window, once it is shown. */
    fun <V : View> shown(activity: FragmentActivity, @IdRes id: Int): V {
        var view: V? = null
        await("${activity.resources.getResourceEntryName(id)} shown") {
            // isShown needs the view and all its ancestors to be visible and attached. A view that
            // is found but hidden keeps the wait going.
            view = activity.findViewById<V>(id)?.takeIf { it.isShown }
            view != null
        }
        return view!!
    }

    /** Taps [id] as a finger does: shown, scrolled wholly into sight, laid out with a size and enabled. */
    fun tap(activity: FragmentActivity, @IdRes id: Int) = tap(inSight(shown<View>(activity, id)))

    /** Taps [view] as a finger does: it must be shown, laid out with a size and enabled. */
    fun tap(view: View) {
        // A view with no id, or a generated one, has no entry name, so toString names it instead.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("$name is not shown", view.isShown)
        // performClick would fire on a view with zero size, but a finger could not hit it.
        assertTrue("$name has no size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        assertTrue("$name is disabled", view.isEnabled)
        view.performClick()
        // Running 100 ms with a condition that is never true lets work posted by the click run
        // before the next step.
        AppStart.runUntil(Duration.ofMillis(100)) { false }
    }

    /** Taps the view of the window whose text is [text], once a finger has scrolled it into sight. */
    fun tapText(activity: FragmentActivity, text: String) = tap(inSight(shownText(activity, text)))

    /** [view] scrolled by its scrolling parents, as a finger moves them, until the whole of it is seen in the window. */
    fun <V : View> inSight(view: V): V {
        // The rectangle is the whole view in its own coordinates. Passing true scrolls without
        // animation.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppStart.runUntil(Duration.ofMillis(100)) { false }
        val seen = Rect()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        // getGlobalVisibleRect is false when none of the view is visible. A visible size equal to
        // the full size means no part is clipped.
        assertTrue("$name is not wholly in sight ($seen)",
            view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height)
        return view
    }

    /** Taps the main hub's tab titled [title] (the dial pad, settings, Pop Lights …). */
    fun tapTab(activity: FragmentActivity, @StringRes title: Int) {
        val tabs = shown<TabLayout>(activity, R.id.main_tabs)
        var tab: TabLayout.Tab? = null
        await("tab ${activity.getString(title)}") {
            tab = (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.firstOrNull {
                // Tabs carry a custom view, so they are matched by the title text inside it rather
                // than by the Tab's own text.
                it.customView?.findViewById<TextView>(R.id.menuItemTitle)?.text == activity.getString(title)
            }
            tab != null
        }
        tap(tab!!.view)
    }

    /** Types [text] into the field [id], replacing what it held. */
    fun type(activity: FragmentActivity, @IdRes id: Int, text: String) {
        val field = shown<EditText>(activity, id)
        // The field is focused first, because a keyboard types into the focused field. setText
        // replaces the old text rather than appending.
        field.requestFocus()
        field.setText(text)
        AppStart.runUntil(Duration.ofMillis(100)) { false }
    }

    /** Taps the item [id] of the options menu on a toolbar of the window, on the bar or in its overflow. */
    fun tapMenuItem(activity: FragmentActivity, @IdRes id: Int) {
        var bar: Toolbar? = null
        await("menu item ${activity.resources.getResourceEntryName(id)} shown") {
            bar = views(activity.window.decorView).filterIsInstance<Toolbar>()
                .firstOrNull { it.isShown && it.menu.findItem(id)?.isVisible == true }
            bar != null
        }
        // Flags 0 dispatch the item as a tap would, whether it sits on the bar or in the overflow.
        bar!!.menu.performIdentifierAction(id, 0)
        AppStart.runUntil(Duration.ofMillis(100)) { false }
    }

    /** Taps the button [which] (DialogInterface.BUTTON_POSITIVE, …) of the alert shown last. */
    fun tapDialogButton(which: Int) {
        var button: View? = null
        await("dialog button $which shown") {
            // Only a dialog that is showing counts. Platform and AppCompat alerts both give their
            // button; any other dialog gives none.
            button = when (val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) {
                is android.app.AlertDialog -> dialog.getButton(which)
                is androidx.appcompat.app.AlertDialog -> dialog.getButton(which)
                else -> null
            }
            // A button exists before layout, but it has no width until it has been laid out.
            button?.isShown == true && button!!.width > 0
        }
        tap(button!!)
    }

    /** Taps the row [text] of the list in the dialog shown last. */
    fun tapDialogItem(text: String) {
        var row: View? = null
        await("\"$text\" listed") {
            row = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::views)
                ?.firstOrNull { it.parent is ListView && it.isShown && (it as? TextView)?.text?.toString() == text }
            row != null
        }
        val list = row!!.parent as ListView
        assertTrue("$text has no size", row!!.width > 0 && row!!.height > 0)
        // The row's adapter position goes to the list's item click listener, with 0 passed as the
        // row id.
        list.performItemClick(row, list.getPositionForView(row), 0)
        AppStart.runUntil(Duration.ofMillis(100)) { false }
    }

    /** The view [id] of the row (the nearest parent holding one) that shows [text]. */
    fun inRowOf(activity: FragmentActivity, text: String, @IdRes id: Int): View =
        generateSequence<View>(shownText(activity, text)) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(id) }

    /** The rectangle [view] covers on the screen. */
    fun onScreen(view: View) = IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The views [ids] of the window, once shown, stand in this order from the top down. */
    fun assertTopDown(activity: FragmentActivity, @IdRes vararg ids: Int) {
        // Each entry is the y of a view's top in the window. Strict < makes views whose tops are
        // equal fail.
        val tops = ids.map { id -> IntArray(2).also(shown<View>(activity, id)::getLocationInWindow)[1] }
        assertTrue("${ids.map(activity.resources::getResourceEntryName)} not from the top down: $tops", tops.zipWithNext().all { (a, b) -> a < b })
    }

    /** The view of the window, once shown, whose text is [text]. */
    fun shownText(activity: FragmentActivity, text: String): TextView {
        var view: TextView? = null
        await("\"$text\" shown") {
            // The first match in depth-first order from the decor view is taken.
            view = views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            view != null
        }
        return view!!
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())

    private const val SEED_PASSWORD = "Sunrise#2024"
}
