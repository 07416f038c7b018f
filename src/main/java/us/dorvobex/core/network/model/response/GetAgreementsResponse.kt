/*
 * Collects five nullable strings, each under its own JSON key: "CPNI", "HearingDisqualified",
 * "SelfCertification", "TRSURD" and "TermsAndConditions"; any key that is not sent leaves its
 * property null.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel

class GetAgreementsResponse(
    @field:SerializedName("CPNI")
    var cpni: String? = null,
    @field:SerializedName("HearingDisqualified")
    var hearingDisqualified: String? = null,
    @field:SerializedName("SelfCertification")
    var selfCertification: String? = null,
    @field:SerializedName("TRSURD")
    var trsurd: String? = null,
    @field:SerializedName("TermsAndConditions")
    var termsAndConditions: String? = null
) : BaseNetModel()
