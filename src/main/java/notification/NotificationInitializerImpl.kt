/*
 * Implements NotificationInitializer, but initialize only writes a debug log line and does no
 * other setup.
 */
package notification

import android.content.Context
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.notification.NotificationInitializer

class NotificationInitializerImpl : NotificationInitializer {
    companion object {
        private const val TAG = "PushNotif_log"
    }

    override fun initialize(appContext: Context) {
        Logger.d(TAG, "NotificationInitializer initialize()")
    }
}
