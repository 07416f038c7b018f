/*
 * Holds the editable fields of an account registration in a Parcelable data class, so the form can
 * be passed between Android components.
 */
package us.dorvobex.purplevrs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountRegistrationForm(

    var firstName: String = "",

    var lastName: String = "",

    var emailAddress: String = "",

    var zipCode: String = "",

    var promoCode: String = "",

    var vPNumber: String = "",

    var vPState: Int = HAVE_VP_NUMBER

): Parcelable {

    /**
     * vPState holds one of these three codes, and a new form defaults to HAVE_VP_NUMBER.
     */
    companion object {
        const val HAVE_VP_NUMBER = 0
        const val HAVE_VP_NUMBER_BUT_FORGOT = 1
        const val DONT_HAVE_VP_NUMBER = 2
    }

    override fun describeContents(): Int {
        return 0
    }

}
