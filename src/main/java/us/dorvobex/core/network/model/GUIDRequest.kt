package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Request input that only names the user by GUID; sent as JSON in the "input" query parameter.
 */
data class GUIDRequest(
    @SerializedName("GUID") var guid: String? = null
)
