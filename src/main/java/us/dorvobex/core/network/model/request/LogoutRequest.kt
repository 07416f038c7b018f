package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Logs a user (GUID) out and names the push token to drop with the session.
 */
data class LogoutRequest(
    @SerializedName("GUID") var guid: String? = null,
    @SerializedName("PushToken") var pushToken: String? = null
)
