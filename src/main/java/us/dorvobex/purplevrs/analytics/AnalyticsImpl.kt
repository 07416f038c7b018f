/*
 * Writes analytics to the app log instead of sending them anywhere. setUserId and setUserProperty
 * only change in-memory state, and logEvent prints each event with the current user id and
 * properties. logLogin and logPopLightsState build their event name and parameters and go through
 * logEvent.
 */
package us.dorvobex.purplevrs.analytics

import android.content.Context
import android.os.Bundle
import us.dorvobex.core.util.Logger

/**
 * Analytics kept in the app's own log: each event is written with the current user id and user
 * properties, so it can be read in the diagnostic logs the user sends.
 */
class AnalyticsImpl(private val context: Context) : IAnalyticsLogger {

    private var userId: String? = null
    private val userProperties = LinkedHashMap<String, String>()

    @Synchronized
    override fun logEvent(name: String, params: Bundle?) {
        // Keys are sorted so the same parameters always log in the same order; for example,
        // logPopLightsState(null, true) logs "enabled=true, username=null". A null bundle gives
        // empty braces.
        val paramsText = params?.keySet()?.sorted()?.joinToString(", ") { key ->
            @Suppress("DEPRECATION")
            "$key=${params.get(key)}"
        } ?: ""
        Logger.i(TAG, "event $name {$paramsText} user=$userId properties=$userProperties")
    }

    /**
     * Synchronized like logEvent, so a log line never sees the property map while it is being
     * changed.
     */
    @Synchronized
    override fun setUserProperty(name: String, value: String?) {
        if (value == null) {
            userProperties.remove(name)
        } else {
            userProperties[name] = value
        }
    }

    @Synchronized
    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun logLogin() {
        logEvent(EVENT_LOGIN)
    }

    override fun logPopLightsState(username: String?, isEnabled: Boolean) {
        logEvent(EVENT_POP_LIGHTS_STATE, Bundle().apply {
            putString(PARAM_USERNAME, username)
            putBoolean(PARAM_ENABLED, isEnabled)
        })
    }

    companion object {
        private const val TAG = "Analytics"
        private const val EVENT_LOGIN = "login"
        private const val EVENT_POP_LIGHTS_STATE = "pop_lights_state"
        private const val PARAM_USERNAME = "username"
        private const val PARAM_ENABLED = "enabled"
    }
}
