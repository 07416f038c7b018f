/*
 * Shared base for the per-ID notification builders that MultipleNotificationManagerImpl caches. It
 * holds the channel, text, icon and ID each builder needs and leaves building and cleanup to
 * subclasses. Its helper registers a quiet channel that subclasses call before building.
 */
package us.dorvobex.core.sip

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI

internal abstract class NotificationBase    (protected val channelName: String,
                                            protected val title: String,
                                            protected val content: String,
                                            protected val iconID: Int,
                                            protected val notificationID: MultipleNotificationManagerAPI.NotificationID) {

    abstract fun buildNotification(serviceContext: ContextWrapper): Notification
    /**
     * Called by removeNotification just before the object is dropped, to release whatever
     * buildNotification created.
     */
    abstract fun dispose()

    /**
     * Returns the ID to pass to NotificationCompat.Builder. It is the given ID once the channel is
     * registered on API 26 and up, or an empty string below API 26 or when no NotificationManager
     * is available.
     */
    protected fun createNotificationChannel(serviceContext: ContextWrapper, channelID: String, channelTitle: String): String {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val mNotificationManager = serviceContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (mNotificationManager != null) {
                val chan: NotificationChannel = NotificationChannel(
                    channelID,
                    channelTitle, NotificationManager.IMPORTANCE_LOW
                )
                // Low importance, with sound, vibration, lights and badge off, keeps the
                // notification silent; private visibility hides its content on a secure lock
                // screen.
                chan.lightColor = Color.BLUE
                chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                chan.enableVibration(false)
                chan.enableLights(false)
                chan.setShowBadge(false)
                chan.setSound(null, null)
                mNotificationManager.createNotificationChannel(chan)
                return channelID
            }
        }
        return ""
    }
}
