/*
 * Adds the second seed account by its number, then uses that account's details screen, reached
 * from the drawer, to change the first account's login state. Once the button offers Sign in,
 * tapping it again must leave only the first account active.
 */
package us.dorvobex.purplevrs.ui.accounts

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.accounts.AccountDrawer.FIRST

/** Account details reached from the drawer: a signed-out number signed in again becomes the active account. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsFromTheStartTest : WithBackend() {

    @Test
    fun signInFromAccountDetailsMakesTheAccountActive() {
        // Adding by number skips the number chooser, which AccountDrawer.add handles only for
        // SECOND.
        val activity = AccountDrawer.withSecondAccount("5550101002")
        FromTheStart.tap(AccountDrawer.row(AccountDrawer.open(activity), FIRST).findViewById(R.id.acc_item_details))
        FromTheStart.awaitScreen(activity, "account_details")
        // The first tap changes FIRST's login state, so the details screen then offers Sign in.
        FromTheStart.tap(activity, R.id.change_login_state_tv)
        FromTheStart.awaitScreen(activity, "main_screen")
        FromTheStart.tap(AccountDrawer.row(AccountDrawer.open(activity), FIRST).findViewById(R.id.acc_item_details))
        FromTheStart.awaitScreen(activity, "account_details")
        // The text is polled because the button's label can change after the screen is already
        // shown.
        FromTheStart.await("sign in offered") { FromTheStart.shown<TextView>(activity, R.id.change_login_state_tv).text == activity.getString(R.string.sign_in) }
        FromTheStart.tap(activity, R.id.change_login_state_tv)
        FromTheStart.awaitScreen(activity, "main_screen")
        // Passes only when FIRST is the sole active user.
        FromTheStart.await("$FIRST active") { AccountDrawer.activeUsers() == listOf(FIRST) }
    }
}
