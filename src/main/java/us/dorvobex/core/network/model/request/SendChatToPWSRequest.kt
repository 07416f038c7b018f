/*
 * Gson chat body with sender name, email, subject, message and company name; the first four JSON
 * keys are lowercase, while CompanyName is capitalized.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class SendChatToPWSRequest (
    @SerializedName("name") var name : String? = null,
    @SerializedName("email") var email : String? = null,
    @SerializedName("subject") var subject : String? = null,
    @SerializedName("message") var message : String? = null,
    @SerializedName("CompanyName") var companyName : String? = null
)
