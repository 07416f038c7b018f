/*
 * Holds one video mail entry mapped by Gson from keys like ID and SenderName. Defaults (id -1,
 * empty strings, unread) remain for keys the JSON omits.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoMail(
        @SerializedName("Date") var date: String = "",
        @SerializedName("ID") var id: Long = -1,
        @SerializedName("Path") var path: String = "",
        @SerializedName("Preview") var preview: String = "",
        @SerializedName("Read") var read: Boolean = false,
        @SerializedName("SenderName") var senderName: String = "",
        @SerializedName("SenderNumber") var senderNumber: String = ""
) : Serializable
