package us.dorvobex.purplevrs.model

import us.dorvobex.core.models.sip.RegistrationEvent

/**
 * One row of the account list: a stored user as shown in the drawer and the account pickers.
 * status is the SIP registration state of the account's number, when one is known.
 */
data class AccountItem(
    var id: Long = 0L,
    var name: String? = null,
    var initials: String = "",
    var phoneNumber: String? = null,
    var avatar: Int = 0,
    var isActive: Boolean = false,
    var isLoggedIn: Boolean = false,
    var insertDate: Long = 0L,
    var status: RegistrationEvent? = null
)
