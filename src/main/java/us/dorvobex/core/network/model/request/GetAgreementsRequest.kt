/*
 * Gson body that asks for agreements by preferred language and company name.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class GetAgreementsRequest(
    @SerializedName("LanguagePref") val languagePref: String? = null,
    @SerializedName("CompanyName") val companyName: String? = null
) {
    companion object{
        /**
         * Ready-made value for languagePref.
         */
        const val LANG_EN = "EN"
    }
}
