package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Names the push notification token registered for a user, to delete it on the server.
 */
data class RegisteredNotificationTokenRequestModel(
    @SerializedName("Username") var username: String? = null,
    @SerializedName("RegisteredNotificationToken") var registeredNotificationToken: String? = null
)
