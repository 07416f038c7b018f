/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to an injected
 * NotificationViewModel. onCreate injects the view model first, so the later token and message
 * callbacks can use it. For each incoming message, every data entry and its timing are logged. The
 * "Type" and "Badge" data fields are then read and handed to the view model with the application
 * context.
 */
package notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.notification.NotificationViewModel

class FirebasePushNotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationViewModel: NotificationViewModel

    override fun onCreate() {
        super.onCreate()
        // Injection must happen before the service gets onNewToken or onMessageReceived, because
        // both use the lateinit view model.
        AndroidInjection.inject(this)
    }

    override fun onNewToken(token: String) {
        notificationViewModel.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.d(LOG_TAG, "P3X FirebasePushNotificationService onMessageReceived ===========START============")
        for (key in message.data.keys) {
            Logger.d(LOG_TAG, "key: $key value: ${message.data[key]}")
        }
        Logger.d(LOG_TAG, "priority: ${message.priority} originalPriority: " + message.originalPriority)
        Logger.d(LOG_TAG, "sentTime: ${message.sentTime}")
        // A message without a "Type" key is passed on as an empty string.
        val messageType = message.data["Type"] ?: ""
        // A missing "Badge" key yields 0, while "3" becomes 3.
        val badgeNumber = message.data["Badge"]?.toInt() ?: 0
        notificationViewModel.onMessageReceived(applicationContext, messageType, badgeNumber)
    }

    companion object {
        const val LOG_TAG = "PushNotif_log"
    }
}
