package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A video-to-video destination of a user, from the "V2VDestination" list of [VRSUser].
 */
data class V2VDestination(
    @SerializedName("Destination") var destination: String = "",
    @SerializedName("IsPrimaryDestination") var isPrimaryDestination: Boolean = false,
    @SerializedName("V2VDestinationOrder") var order: Long = 0,
    @SerializedName("V2VDestinationID") var v2vDestinationId: Long = 0,
    @SerializedName("V2VDestinationTypeID") var v2vDestinationTypeId: String = "",
    @SerializedName("V2VDestinationTypeName") var v2vDestinationTypeName: String = ""
) : Serializable
