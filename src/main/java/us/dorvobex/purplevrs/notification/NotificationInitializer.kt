/*
 * Contract for setting up notifications, given an application-level Context by the caller.
 */
package us.dorvobex.purplevrs.notification

import android.content.Context

interface NotificationInitializer {
    fun initialize(appContext: Context)
}
