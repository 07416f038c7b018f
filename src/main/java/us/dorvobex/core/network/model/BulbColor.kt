package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class representing a bulb color response received from the API.
 */
data class BulbColor(
    @SerializedName("BulbColorHex") val hex: String? = null,
    @SerializedName("BulbColorID") val colorID: Long = -1,
    @SerializedName("BulbColorText") val text: String? = null,
    @SerializedName("BulbOrder") val order: Long = 0,
): Serializable
