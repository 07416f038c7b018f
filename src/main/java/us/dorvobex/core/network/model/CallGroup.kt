package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One iTRS call group entry: the server id and the dial string of the number.
 */
data class CallGroup(
    @SerializedName("ID") var id: Long? = null,
    @SerializedName("DialString") var dialString: String? = null
) : Serializable
