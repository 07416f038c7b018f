/*
 * Gson body carrying a GUID, a message id and a status string; the status can also be read and
 * written as a boolean flag.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class PurpleMailRequest (
    @SerializedName("GUID") var guid : String? = null,
    @SerializedName("MessageID") var messageId : String? = null,
    @SerializedName("Status") var status : String? = null
) {
    // Read flag view of the status string
    fun getStatus(): Boolean {
        // Only the exact string "read" gives true; null, "unread" or any other value gives false.
        return status == "read"
    }

    fun setStatus(read: Boolean) {
        status = if(read) "read" else "unread"
    }
}
