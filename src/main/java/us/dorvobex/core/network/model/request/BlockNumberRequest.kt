/*
 * Request body for blocking a phone number. Gson drops null fields by default.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class BlockNumberRequest(@SerializedName("GUID") val guid: String? = null,
        @SerializedName("PhoneNumber") val phoneNumber: String? = null)
