/*
 * Gson request body carrying an optional handle, IP address and phone number, each null unless
 * set.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class ITRSLookupRequest(
    @SerializedName("Handle") var handle : String? = null,
    @SerializedName("IPAddress") var ipAddress : String? = null,
    @SerializedName("PhoneNumber") var phoneNumber: String? = null
)
