/*
 * Holds one call-history record that Gson reads from JSON keys such as ID and StartDate. isRead,
 * textType and isBlocked have no key, so Gson maps them by field name. Every field except id and
 * the two flags is a string, and id defaults to -1.
 */
package us.dorvobex.core.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Calls(
        @SerializedName("ID")
        var id: Long = -1L,
        @SerializedName("ContactName")
        var contactName: String = "",
        @SerializedName("Destination")
        var destination: String = "",
        @SerializedName("Duration")
        var duration: String = "",
        @SerializedName("EndDate")
        var endDate: String = "",
        @SerializedName("Platform")
        var platform: String = "",
        @SerializedName("Source")
        var source: String = "",
        @SerializedName("StartDate")
        var startDate: String = "",
        @SerializedName("Type")
        var type: String = "",
        var isRead: Boolean = false,
        var textType: String = "",
        var isBlocked: Boolean = false
) : Serializable {

    /**
     * Text labels for received or dialed calls that were either connected or missed.
     */
    companion object {
        const val RECEIVED_CONNECTED = "Received - Connected Call"
        const val DIALED_CONNECTED = "Dialed - Connected Call"
        const val RECEIVED_MISSED = "Received - Missed Call"
        const val DIALED_MISSED = "Dialed - Missed Call"
    }

    fun getUnicName() = (destination ?: source)
}
