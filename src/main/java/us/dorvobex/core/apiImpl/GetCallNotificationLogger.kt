/*
 * Logs the error and value of a getCall notification; for onNext the error prints as null,
 * otherwise the value does.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Notification
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.util.Logger

internal object GetCallNotificationLogger : (Notification<Call>) -> Unit {
    override fun invoke(notification:Notification<Call>) =
        Logger.i("CallManagerImpl", "getCall: ${notification.error}   ${notification.value}")
}
