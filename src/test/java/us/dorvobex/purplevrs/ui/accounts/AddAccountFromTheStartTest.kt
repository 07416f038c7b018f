package us.dorvobex.purplevrs.ui.accounts

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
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
        val activity = AccountDrawer.withSecondAccount(SECOND)
        assertEquals(listOf(SECOND), AccountDrawer.activeUsers())
        val drawer = AccountDrawer.open(activity)
        FromTheStart.await("both accounts listed") { drawer.childCount == 2 }
        assertEquals(activity.getString(R.string.account_list_add_account), FromTheStart.shown<TextView>(activity, R.id.add_account_tv).text)
        assertEquals(activity.getString(R.string.menu_item_sign_out), FromTheStart.shown<TextView>(activity, R.id.sign_out_tv).text)
        FromTheStart.tap(AccountDrawer.row(drawer, FIRST).findViewById(R.id.list_item_cl))
        FromTheStart.await("$FIRST active") { AccountDrawer.activeUsers() == listOf(FIRST) }
        FromTheStart.tap(AccountDrawer.row(AccountDrawer.open(activity), SECOND).findViewById(R.id.list_item_cl))
        FromTheStart.await("$SECOND active") { AccountDrawer.activeUsers() == listOf(SECOND) }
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
                profile().getAsJsonArray("TenDigitNumber")[0].asJsonObject.addProperty("Number", number)
            })
            AccountDrawer.add(activity, number, "Sunrise#2024")
        }
        val drawer = AccountDrawer.open(activity)
        FromTheStart.await("three accounts listed") { drawer.adapter?.itemCount == 3 }
        // The list scrolls to its last row as a finger would move it.
        drawer.scrollToPosition(2)
        FromTheStart.await("third row laid out") { drawer.findViewHolderForAdapterPosition(2) != null }
        val row = drawer.findViewHolderForAdapterPosition(2)!!.itemView
        val name = onScreen(row.findViewById(R.id.acc_item_name))
        val number = onScreen(row.findViewById(R.id.acc_item_phone_number))
        val header = onScreen(FromTheStart.shown(activity, R.id.header_view))
        val footer = onScreen(FromTheStart.shown(activity, R.id.add_account_tv))
        assertTrue("$name, $number not between $header and $footer", name.top >= header.bottom && number.bottom <= footer.top)
        FromTheStart.tap(row.findViewById(R.id.acc_item_details))
        FromTheStart.awaitScreen(activity, "account_details")
    }

    private fun onScreen(view: View) = IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
}
