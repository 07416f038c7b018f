/*
 * Gson body with a required phone number and bypass action, both non-null and read-only.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class SpecialByPassRequest(
    @SerializedName("PhoneNumber")           val phoneNumber: String,
    @SerializedName("ActionSpecialByPass")   val actionSpecialByPass: String
)
