package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A phone number registered for a hearing user's device (HEARING VIDEO API).
 */
data class HearingDeviceNumber(
    @SerializedName("PhoneNumber") var phoneNumber: String? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("IsAuthenticated") var isAuthenticated: Boolean = false
) : Serializable
