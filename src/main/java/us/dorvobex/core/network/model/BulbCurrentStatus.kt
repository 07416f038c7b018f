/*
 * Current bulb state from the API; missing fields default to brightness 0, an empty color and off.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BulbCurrentStatus(
    @SerializedName("BulbBrightness") var brightness: Long = 0,
    @SerializedName("BulbColor") var color: String = "",
    @SerializedName("BulbOn") var isOn: Boolean = false
): Serializable
