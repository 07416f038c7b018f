package us.dorvobex.purplevrs.ui.accounts

import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.accounts.AccountDrawer.FIRST
import us.dorvobex.purplevrs.ui.accounts.AccountDrawer.SECOND
import us.dorvobex.stubs.backend.BackendServer

/**
 * Adding the seed's second user, who must choose a number, from the account drawer; the drawer
 * then lists both accounts and switches between them.
 */
@RunWith(RobolectricTestRunner::class)
class AddAccountFromTheStartTest {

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

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}
