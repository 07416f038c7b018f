package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One notice of /Notice/GetVrsCmsNotices.
 */
data class Message(
    @SerializedName("ID") var id: Long = 0,
    @SerializedName("Title") var title: String? = null,
    @SerializedName("Text") var text: String? = null
) : Serializable
