/*
 * Builds the ongoing SDKService notification for MultipleNotificationManagerImpl, with a tap
 * action that opens the app. Each build registers the channel and resolves the launch intent,
 * using the leanback one on TV devices. It then replaces the stored PendingIntent, which dispose
 * cancels.
 */
package us.dorvobex.core.sip

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI

internal class SDKNotificationManager(
    channelName: String,
    title: String,
    content: String,
    iconID: Int,
    notificationID: MultipleNotificationManagerAPI.NotificationID
) :
    NotificationBase(channelName, title, content, iconID, notificationID) {

    /**
     * Set on each build that finds a launch intent; when none is found, any earlier PendingIntent
     * is kept as the content intent.
     */
    private var defaultActivityIntent: PendingIntent? = null

    override fun buildNotification(serviceContext: ContextWrapper): Notification {
        //add a channel to the notification itself
        val channelID: String = createNotificationChannel(serviceContext, channelName, title)
        val launchIntent = getLaunchIntent(serviceContext as Context)
        if (launchIntent != null) {
            // CANCEL_CURRENT cancels an existing matching PendingIntent with request code 0 before
            // making the new one; IMMUTABLE stops the holder from changing its intent.
            val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            this.defaultActivityIntent = PendingIntent.getActivity(
                serviceContext,
                0,
                launchIntent,
                flags
            )
        }
        val builder = NotificationCompat.Builder(serviceContext, channelID)

        builder.setOngoing(true)
            .setSmallIcon(iconID)
            .setColor(0)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setColorized(false)
            .setDefaults(0)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
            .setContentTitle(title)
            .setContentIntent(defaultActivityIntent)
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
        return builder.build()
    }

    override fun dispose() {
        defaultActivityIntent?.cancel()
        defaultActivityIntent = null
    }

    /**
     * On TV devices the leanback launch intent is used, and a null result there is returned as is.
     * If the feature checks or that lookup throw, it falls back to the normal launch intent.
     */
    private fun getLaunchIntent(context: Context): Intent? {
        var ret: Intent? = try {
            if (isDirectToTV(context)) {
                context.packageManager.getLeanbackLaunchIntentForPackage(context.packageName)
            } else {
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            }
        } catch (exc: Exception) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        return ret
    }

    /**
     * True when the device reports either the television or the leanback feature.
     */
    private fun isDirectToTV(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }
}
