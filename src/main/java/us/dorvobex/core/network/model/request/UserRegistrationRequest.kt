/*
 * Carries a user registration request body for Gson, which writes each property under the JSON key
 * given by its SerializedName annotation. Every property is a mutable var with a default, so
 * callers can start from an empty instance and set fields as registration proceeds.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.VerificationInformation

/**
 * With defaults on every parameter, Kotlin also emits a no-argument constructor. Keys are
 * case-sensitive: isComplete starts lower-case, and AcceptTermsConditions and
 * IsAcceptTermsConditions are separate keys backed by separate properties.
 */
data class UserRegistrationRequest(
    @SerializedName("CompanyName")
    var companyName: String? = null,

    @SerializedName("AcceptTermsConditions")
    var acceptTermsConditions: Boolean = false,

    @SerializedName("CurrentStep")
    var currentStep: String? = null,

    @SerializedName("DescribeYourself")
    var describeYourself: String? = null,

    @SerializedName("HowLearnAboutHOVRSID")
    var howLearnAboutHOVRSID: Long = -1,

    @SerializedName("GUID")
    var guid: String? = null,

    @SerializedName("FirstName")
    var firstName: String? = null,

    @SerializedName("LastName")
    var lastName: String? = null,

    @SerializedName("Email")
    var email: String? = null,

    @SerializedName("PostalCode")
    var postalCode: String? = null,

    @SerializedName("IsAllowTRSURD")
    var isAllowTRSURD: Boolean = false,

    @SerializedName("IsSelfCert")
    var isSelfCert: Boolean = false,

    @SerializedName("IsAcceptTermsConditions")
    var isAcceptedTermsConditions: Boolean = false,

    @SerializedName("CPNIOptIn")
    var cpniOptIn: Boolean = false,

    @SerializedName("VideoPhoneNumber")
    var videoPhoneNumber: String? = null,

    @SerializedName("SMSTextNumber")
    var smsTextNumber: String? = null,

    @SerializedName("VerificationInformation")
    var verificationInformation: VerificationInformation? = null,

    @SerializedName("isComplete")
    var isComplete: Boolean = false
)
