/*
 * Holds agreement and eligibility flags as a parcelable record; CPNI starts accepted, and every
 * other flag starts false.
 */
package us.dorvobex.purplevrs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementAcceptance(
    var isCpniAccepted: Boolean = true,
    var isTermsAccepted: Boolean = false,
    var isFccAccepted: Boolean = false,
    var isSelfCertificateAccepted: Boolean = false,
    var isHearingDisqualified: Boolean = false


): Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
