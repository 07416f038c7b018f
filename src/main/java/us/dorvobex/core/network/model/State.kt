package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A US state of the states list (GEOLOCATION API).
 */
data class State(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Name") var name: String? = null
) : Serializable
