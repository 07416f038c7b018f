package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Prison (inmate calling) settings of a user; a default instance stands for "not a prison account".
 */
data class PrisonInfo(
    @SerializedName("CallTimer") var callTimer: Int = 0,
    @SerializedName("IsPrison") var isPrison: Boolean = false,
    @SerializedName("IsSingleCallMode") var isSingleCallMode: Boolean = false,
    @SerializedName("OutboundAnnouncement") var outboundAnnouncement: String = ""
) : Serializable
