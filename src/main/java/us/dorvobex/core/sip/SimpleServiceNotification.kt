/*
 * Builds a plain notification with title, text and icon on its own channel;
 * MultipleNotificationManagerImpl uses it for the screen capture and location IDs.
 */
package us.dorvobex.core.sip

import android.app.Notification
import android.content.Context
import android.content.ContextWrapper
import androidx.core.app.NotificationCompat
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI

internal class SimpleServiceNotification(
    channelName: String,
    title: String,
    content: String,
    iconID: Int,
    notificationID: MultipleNotificationManagerAPI.NotificationID)
    : NotificationBase(channelName, title, content, iconID, notificationID){

    /**
     * Sets no content intent and no ongoing flag, and builds a new Notification on every call.
     */
    override fun buildNotification(serviceContext: ContextWrapper): Notification {
        val channelID: String = createNotificationChannel(serviceContext, channelName, title)
        return NotificationCompat.Builder(
            serviceContext as Context,
            channelID
        )
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(iconID).build()
    }

    /**
     * Left empty because buildNotification keeps no state to release.
     */
    override fun dispose() {

    }
}
