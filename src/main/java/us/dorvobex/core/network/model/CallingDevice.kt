package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A calling device (destination) of a user, from the "CallingDevice" list of [VRSUser].
 */
data class CallingDevice(
    @SerializedName("ID") var id: Long = 0,
    @SerializedName("DestinationType") var destinationType: String = "",
    @SerializedName("Destination") var destination: String = "",
    @SerializedName("PrimaryDestination") var primaryDestination: Boolean = false
) : Serializable
