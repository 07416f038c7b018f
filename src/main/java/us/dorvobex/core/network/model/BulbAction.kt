package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class representing a bulb action response received from the API.
 */
class BulbAction(
    @SerializedName("BulbActionName") val actionName: String? = null,
    @SerializedName("Cycles") val cycles: Int = 0,
    @SerializedName("Period") val period: Long = 0,
    @SerializedName("Transient") val isTransient: Boolean = false,
    @SerializedName("WaveForm") val waveForm: Int = 0,
) : Serializable
