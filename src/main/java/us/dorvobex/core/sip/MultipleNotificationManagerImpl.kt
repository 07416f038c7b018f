/*
 * Builds and tears down foreground-service notifications, with one cached builder object per
 * NotificationID. The first createNotification for an ID reads the notification title and platform
 * name from shared preferences and picks a NotificationBase subclass for that ID. It stores the
 * object in an array slot indexed by the enum ordinal and asks it for a fresh Notification on each
 * call. removeNotification disposes the cached object, empties its slot and cancels the posted
 * notification, using the same ordinal as the notification id.
 */
package us.dorvobex.core.sip

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import us.dorvobex.core.R
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI
import us.dorvobex.sdk.api.MultipleNotificationManagerAPI.NotificationID

internal class MultipleNotificationManagerImpl : MultipleNotificationManagerAPI {
    /**
     * One slot per NotificationID value, indexed by ordinal, so the array length follows the enum
     * size; a null slot means no builder exists yet or it was removed.
     */
    private val notificationMap: Array<NotificationBase?> = arrayOfNulls(NotificationID.values().size)

    companion object {
        val TAG = MultipleNotificationManagerImpl::class.java.simpleName
        // These IDs are passed as channelName and become the Android channel IDs in
        // NotificationBase.createNotificationChannel.
        private const val SDK_NOTIFICATION_CHANNEL_ID = "purple_sdk_service"
        private const val SDK_SCREEN_CAPTURE_NOTIFICATION_CHANNEL_ID = "purple_sdk_screen_capture"
        private const val SDK_LOCATION_NOTIFICATION_CHANNEL_ID = "purple_sdk_location"
    }

    override fun createNotification(serviceContext: ContextWrapper, notificationID: NotificationID): Notification {
        Logger.i(TAG, "createNotification() notificationID: ${notificationID.name}")

        // Builders are made once per ID, so the title and icon read from preferences here stay
        // fixed until removeNotification clears the slot.
        if (notificationMap[notificationID.ordinal] == null) {
            val userPreferences = SharedPreferencesUtils(serviceContext as Context, "preferences_athena10")
            val platform = userPreferences.getString(
                "ua.hhp.purplevrsnewdesign.core.platform_name",
                ""
            )!!
            val channelTitle = userPreferences.getString(
                "ua.hhp.purplevrsnewdesign.core.notification_title",
                ""
            ) ?: ""

            // SDKService gets the preference title, empty content and a launch intent. The screen
            // capture and location IDs get fixed string resources and a plain notification.
            notificationMap[notificationID.ordinal] = when (notificationID) {
                NotificationID.SDKService -> {
                    val smallIcon = getNotificationIcon(platform)
                    SDKNotificationManager(
                        channelName = SDK_NOTIFICATION_CHANNEL_ID,
                        title = channelTitle,
                        content = "",
                        iconID = smallIcon,
                        notificationID = notificationID
                    )
                }
                NotificationID.ScreenCaptureService -> {
                    // This local title hides the preference title read above, so these channels
                    // always use the resource text.
                    val channelTitle = serviceContext.getString(R.string.channel_screencap_title)
                    val channelDetail = serviceContext.getString(R.string.channel_screencap_detail)
                    val smallIcon = getNotificationIcon(platform)
                    SimpleServiceNotification(
                        channelName = SDK_SCREEN_CAPTURE_NOTIFICATION_CHANNEL_ID,
                        title = channelTitle,
                        content = channelDetail,
                        iconID = smallIcon,
                        notificationID = notificationID
                    )
                }
                NotificationID.EmergencyLocationService -> {
                    val channelTitle = serviceContext.getString(R.string.channel_location_title)
                    val channelDetail = serviceContext.getString(R.string.channel_location_detail)
                    val smallIcon = getNotificationIcon(platform)
                    SimpleServiceNotification(
                        channelName = SDK_LOCATION_NOTIFICATION_CHANNEL_ID,
                        title = channelTitle,
                        content = channelDetail,
                        iconID = smallIcon,
                        notificationID = notificationID
                    )
                }
                else -> throw RuntimeException("Cannot create unrecognised notification[$notificationID]")
            }
        }
        // Calls buildNotification again even when the builder is cached; for SDKService this
        // re-registers the channel and replaces its PendingIntent.
        return notificationMap[notificationID.ordinal]!!.buildNotification(serviceContext)
    }

    override fun removeNotification(serviceContext: ContextWrapper, notificationID: NotificationID) {
        Logger.i(TAG, "removeNotification() notificationID: ${notificationID.name}")
        // Disposing before the slot is nulled lets the SDKService builder cancel its
        // PendingIntent; for an ID with no builder this does nothing.
        notificationMap[notificationID.ordinal]?.dispose()
        notificationMap[notificationID.ordinal] = null
        val notificationManager = serviceContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Cancels by ordinal, so the notification is removed only if it was posted with the
        // ordinal as its id.
        notificationManager?.cancel(notificationID.ordinal)
    }

    /**
     * Case-sensitive exact match: "Z5" gives the z5 drawable and "sivo" the hvu drawable. "P3X"
     * and any other value, including the empty default, give the p3 drawable.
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
}
