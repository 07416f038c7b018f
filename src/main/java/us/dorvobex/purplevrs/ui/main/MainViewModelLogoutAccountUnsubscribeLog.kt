/*
 * Logs the token being unsubscribed during account sign-out; a null token is logged as null.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger

internal object MainViewModelLogoutAccountUnsubscribeLog : (String?) -> Unit {
    override fun invoke(model: String?) {
        Logger.i("PushNotif_log", "signOut() unsubscribeNotifications token: $model")
    }
}
