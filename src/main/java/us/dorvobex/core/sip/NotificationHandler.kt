/*
 * Builds and removes a single ongoing notification for SDKService and remembers the id it was last
 * given. createNotification records the id and creates a PendingIntent for the app's launch
 * activity once. It then builds the notification from the title and platform name in shared
 * preferences, registering a channel on API 26 and up. removeNotification acts only when the id
 * matches the recorded one. It cancels the PendingIntent and the posted notification and resets
 * the id to 0.
 */
package us.dorvobex.core.sip

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import androidx.core.app.NotificationCompat
import us.dorvobex.core.R
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.NotificationManagerAPI
import us.dorvobex.sdk.service.SDKService

/**A class to handle the Notification requirements of the SDKService */
internal class NotificationHandler: NotificationManagerAPI {

    /**
     * Id from the latest createNotification; 0 means none is tracked.
     */
    private var mNotificationID = 0
    /**
     * Made once and reused across builds until removeNotification cancels it.
     */
    private var mDefaultActivityIntent: PendingIntent? = null

    override fun createNotification(serviceContext: ContextWrapper, notificationID: Int): Notification {
        Logger.i(LOG_TAG, "createNotification")
        mNotificationID = notificationID
        try {
            // If any step here throws, the exception is printed and the notification is built
            // without a content intent.
            if (mDefaultActivityIntent == null) {
                val intent = (serviceContext as Context).packageManager
                    .getLaunchIntentForPackage(serviceContext.packageName)
                mDefaultActivityIntent = PendingIntent.getActivity(serviceContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            }
        } catch (exc: Exception) {exc.printStackTrace() }
        // buildNotification returns null when SDKService has no live instance, and the unwrap here
        // then throws.
        return buildNotification(serviceContext as Context)!!
    }

    override fun removeNotification(serviceContext: ContextWrapper?, notificationID: Int) {
        Logger.i(LOG_TAG, "removeNotification")
        // A null context or a different id leaves everything in place. Example: after
        // createNotification(ctx, 5), removeNotification(ctx, 3) does nothing, while
        // removeNotification(ctx, 5) cancels notification 5 and resets the tracked id to 0.
        if (serviceContext != null && mNotificationID == notificationID) {
            mDefaultActivityIntent?.cancel()
            mDefaultActivityIntent = null
            mNotificationID = 0
            val notificationManager = serviceContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.cancel(notificationID)
        }
    }

    private fun buildNotification(context: Context): Notification? {
        // The context is non-null by type, so only the SDKService check decides between building
        // and returning null.
        if (SDKService.getService().get() != null && context != null) {
            //add a channel to the notification itself
            val userPreferences = SharedPreferencesUtils(context, "preferences_athena10")
            val channelTitle = userPreferences.getString("ua.hhp.purplevrsnewdesign.core.notification_title", "")
            // Below API 26 the builder gets an empty channel ID, which NotificationCompat ignores
            // on those versions.
            val channelID = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createNotificationChannel(context, NOTIFICATION_CHANNEL_ID, channelTitle!!)
            } else ""
            val builder = NotificationCompat.Builder(context,channelID)
            val platform = userPreferences.getString("ua.hhp.purplevrsnewdesign.core.platform_name",
                ""
            )
            // Ongoing, no defaults and no badge. Tapping opens the launch activity only when
            // mDefaultActivityIntent was created.
            builder.setOngoing(true)
                .setSmallIcon(getNotificationIcon(platform!!))
                .setColor(0)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColorized(false)
                .setDefaults(0)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .setContentTitle(channelTitle)
                .setContentIntent(mDefaultActivityIntent)
            builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
            return builder.build()
        }
        return null
    }

    /**
     * Uses IMPORTANCE_HIGH, unlike the low importance in NotificationBase. Both register the same
     * channel ID, and Android does not let an app change an existing channel's importance, so
     * whichever registers first sets it.
     */
    @TargetApi(26)
    private fun createNotificationChannel(context: Context, channelId: String, channelName: String): String{
        val appName: String = channelName
        val chan = NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        chan.enableVibration(false)
        chan.enableLights(false)
        chan.setShowBadge(false)
        chan.setSound(null, null)
        val service = context.getSystemService(Context.NOTIFICATION_SERVICE)
        (service as NotificationManager).createNotificationChannel(chan)
        return channelId
    }
    /**
     * Same name-to-drawable mapping as MultipleNotificationManagerImpl.getNotificationIcon;
     * unknown or empty names get the p3 drawable.
     */
    private fun getNotificationIcon(platformName: String): Int {
        var ret = R.drawable.ic_p3_notification_transparent
        if ("P3X" == platformName) {
            ret = R.drawable.ic_p3_notification_transparent
        } else if ("Z5" == platformName) {
            ret = R.drawable.ic_z5_notification_transparent
        } else if ("sivo" == platformName) {
            ret = R.drawable.ic_hvu_notification_transparent
        }
        return ret
    }

    companion object {

        val LOG_TAG = NotificationHandler::class.java.simpleName
        /**
         * Same string as SDK_NOTIFICATION_CHANNEL_ID in MultipleNotificationManagerImpl, so both
         * classes post to one channel.
         */
        private const val NOTIFICATION_CHANNEL_ID = "purple_sdk_service"
    }
}
