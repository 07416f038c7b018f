package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A ten-digit phone number assigned to a user, from the "TenDigitNumber" list of [VRSUser].
 */
data class TenDigitNumber(
    @SerializedName("ID") var id: Long = 0,
    @SerializedName("Number") var number: String = "",
    @SerializedName("Type") var type: String = ""
) : Serializable
