package us.dorvobex.purplevrs.analytics

import android.os.Bundle

/**
 * Usage analytics of the app: named events with optional parameters, and the user id and user
 * properties that later events are attributed to.
 */
interface IAnalyticsLogger {

    /**
     * params defaults to null, so Kotlin callers can log a bare event. Java callers pass both
     * arguments.
     */
    fun logEvent(name: String, params: Bundle? = null)

    /**
     * A null value clears the property.
     */
    fun setUserProperty(name: String, value: String?)

    /**
     * A null id (after sign-out) stops attributing events to the last user.
     */
    fun setUserId(userId: String?)

    fun logLogin()

    fun logPopLightsState(username: String?, isEnabled: Boolean)
}
