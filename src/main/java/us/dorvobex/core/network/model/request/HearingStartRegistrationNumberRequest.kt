package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Starts registering a phone number for a hearing user's device; the server sends a code to it.
 */
data class HearingStartRegistrationNumberRequest(
    @SerializedName("DeviceID") val deviceId: String,
    @SerializedName("PhoneNumber") val phoneNumber: String
)
