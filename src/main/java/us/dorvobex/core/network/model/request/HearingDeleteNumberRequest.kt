package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Removes a phone number registered for a hearing user's device.
 */
data class HearingDeleteNumberRequest(
    @SerializedName("DeviceID") val deviceId: String,
    @SerializedName("PhoneNumber") val phoneNumber: String
)
