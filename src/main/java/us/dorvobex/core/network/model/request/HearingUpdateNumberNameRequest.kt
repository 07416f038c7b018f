package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Renames a phone number registered for a hearing user's device.
 */
data class HearingUpdateNumberNameRequest(
    @SerializedName("DeviceID") val deviceId: String,
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("Name") val name: String
)
