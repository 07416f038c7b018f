package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Self-certification and TRS-URD consent of a user (VRSUser/UpdateSelfCertTrsURDConsent).
 */
data class UpdateSelfCertTrsURDConsentRequest(
    @SerializedName("ID") var userId: Long = 0,
    @SerializedName("Consent") var consent: Boolean = false,
    @SerializedName("VRSProvider") var vrsProvider: String? = null
)
