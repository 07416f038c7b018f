package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Completes a phone number registration of a hearing user's device with the code received.
 */
data class HearingCompleteRegistrationNumberRequest(
    @SerializedName("DeviceID") val deviceId: String,
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("AuthenticationCode") val authenticationCode: String
)
