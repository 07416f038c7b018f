/*
 * Adds accounts through the drawer and checks what the drawer then shows. The first test adds
 * SECOND, checks that each row's initials are centred on its avatar, then switches to FIRST and
 * back. The second test adds two copies of the store's first user, each with its own username,
 * name, GUID and number, then checks where the third row sits. The third test checks the
 * add-account form's field order and its masked password. readable also requires text to contrast
 * at least 7:1 with the drawer's background.
 */
package us.dorvobex.purplevrs.ui.accounts

import android.graphics.drawable.ColorDrawable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.FromTheStart.onScreen
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.accounts.AccountDrawer.FIRST
import us.dorvobex.purplevrs.ui.accounts.AccountDrawer.SECOND
import us.dorvobex.stubs.backend.profile

/**
 * Adding the seed's second user, who must choose a number, from the account drawer; the drawer
 * then lists both accounts and switches between them.
 */
@RunWith(RobolectricTestRunner::class)
class AddAccountFromTheStartTest : WithBackend() {

    @Test
    fun addsTheAccountThatChoosesANumberAndSwitchesBothWays() {
        // Logging in as SECOND brings up the number chooser, whose Sign in button is tapped.
        val activity = AccountDrawer.withSecondAccount(SECOND)
        // After it is added, only the new account is active.
        assertEquals(listOf(SECOND), AccountDrawer.activeUsers())
        val drawer = AccountDrawer.open(activity)
        FromTheStart.await("both accounts listed") { drawer.childCount == 2 }
        // readable also checks the Add account label's contrast against the drawer background.
        assertEquals(activity.getString(R.string.account_list_add_account), readable(activity, R.id.add_account_tv).text)
        (0 until drawer.childCount).map { drawer.getChildAt(it) }.forEach { row ->
            val avatar = onScreen(row.findViewById(R.id.acc_avatar))
            val initials = row.findViewById<TextView>(R.id.acc_initials).also { assertTrue("no initials", it.text.isNotBlank()) }
            val at = onScreen(initials)
            // x is the centre of the first text line on screen; for example, a view at left 100
            // with no padding and a line from 12 to 28 gives 100 + 20 = 120.
            val x = at.left + initials.totalPaddingLeft + (initials.layout.getLineLeft(0) + initials.layout.getLineRight(0)) / 2
            val y = at.top + initials.totalPaddingTop + initials.layout.height / 2f
            // A 40 px avatar at left 100 centres at 120, so x may fall anywhere from 118 to 122.
            assertTrue("${initials.text} at ($x, $y), avatar $avatar", Math.abs(x - avatar.exactCenterX()) <= 2 && Math.abs(y - avatar.exactCenterY()) <= 2)
        }
        assertEquals(activity.getString(R.string.menu_item_sign_out), FromTheStart.shown<TextView>(activity, R.id.sign_out_tv).text)
        AccountDrawer.switchTo(activity, drawer, FIRST)
        // The drawer is opened again, because switchTo leaves the app at a new hub.
        AccountDrawer.switchTo(activity, AccountDrawer.open(activity), SECOND)
    }

    @Test
    fun theThirdAccountsRowShowsBetweenTheHeaderAndTheFooter() {
        val activity = FromTheStart.signedIn()
        listOf("Harbor" to "5550101004", "Tide" to "5550101005").forEach { (name, number) ->
            backend.store.users.add(backend.store.users[0].asJsonObject.deepCopy().apply {
                profile().addProperty("Username", name.lowercase())
                profile().addProperty("FirstName", name)
                profile().addProperty("LastName", "desk")
                profile().addProperty("GUID", backend.store.newGuid())
                // Each copy gets its own number, so adding it by that number skips the number
                // chooser.
                profile().getAsJsonArray("TenDigitNumber")[0].asJsonObject.addProperty("Number", number)
            })
            // Adding by number picks the copied user.
            AccountDrawer.add(activity, number, "Sunrise#2024")
        }
        val drawer = AccountDrawer.open(activity)
        // itemCount counts all three accounts, even rows not laid out, unlike childCount.
        FromTheStart.await("three accounts listed") { drawer.adapter?.itemCount == 3 }
        // The list scrolls to its last row as a finger would move it.
        drawer.scrollToPosition(2)
        // scrollToPosition takes effect at the next layout, so the holder is polled until it
        // exists.
        FromTheStart.await("third row laid out") { drawer.findViewHolderForAdapterPosition(2) != null }
        val row = drawer.findViewHolderForAdapterPosition(2)!!.itemView
        val name = onScreen(row.findViewById(R.id.acc_item_name))
        val number = onScreen(row.findViewById(R.id.acc_item_phone_number))
        val header = onScreen(FromTheStart.shown(activity, R.id.header_view))
        // No fourth account may be added: Add account is dimmed, yet still read.
        val footer = onScreen(readable(activity, R.id.add_account_tv))
        // The name must start below the header and the number must end above the footer, so the
        // row is not covered by either.
        assertTrue("$name, $number not between $header and $footer", name.top >= header.bottom && number.bottom <= footer.top)
        FromTheStart.tap(row.findViewById(R.id.acc_item_details))
        FromTheStart.awaitScreen(activity, "account_details")
    }

    @Test
    fun theAddAccountFormAsksTheUsernameAboveThePasswordShownAsDots() {
        val activity = FromTheStart.signedIn()
        AccountDrawer.open(activity)
        FromTheStart.tap(activity, R.id.add_account_tv)
        FromTheStart.awaitScreen(activity, "add_account")
        val fields = listOf(R.id.nickname_et, R.id.username_et, R.id.password_et).map { FromTheStart.shown<TextView>(activity, it) }
        assertEquals(listOf("Nickname", "Username", "Password"), fields.map { it.hint.toString() })
        // Each field must end before the next one starts, in the order nickname, username,
        // password.
        assertTrue("not top to bottom", fields.zipWithNext().all { (above, below) -> onScreen(above).bottom <= onScreen(below).top })
        assertTrue("Password shown as typed", fields[2].transformationMethod is PasswordTransformationMethod)
        // The wrapper draws each hint; the field itself draws none over it.
        val ownHint = TextView::class.java.getDeclaredField("mHint").apply { isAccessible = true }
        // TextView keeps its own hint in mHint; a null value there means only the wrapper draws
        // it.
        fields.forEach { assertNull("${it.hint} drawn twice", ownHint.get(it)) }
    }

    /**
     * The container's background must be a ColorDrawable or the cast fails; calculateContrast
     * gives 1 to 21, for example 21 for black text on white.
     */
    private fun readable(activity: FragmentActivity, id: Int): TextView = FromTheStart.shown<TextView>(activity, id).also {
        val ground = (activity.findViewById<View>(R.id.account_list_container).background as ColorDrawable).color
        val contrast = ColorUtils.calculateContrast(it.currentTextColor, ground)
        assertTrue("${it.text} faint: contrast $contrast", contrast >= 7)
    }
}
