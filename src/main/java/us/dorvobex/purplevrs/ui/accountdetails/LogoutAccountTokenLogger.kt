/*
 * Logs the push token at info level under a fixed tag; a null token prints as null.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.core.util.Logger

internal object LogoutAccountTokenLogger : (String?) -> Unit {
    override fun invoke(token: String?) {
        Logger.i("PushNotif_log", "signOut() unsubscribeNotifications toke: $token")
    }
}
