/*
 * Pairs a fixed array of SIP registrations with each user passed in, the pair shape
 * SipRegsMatchingUser takes.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.SIPRegistrationState

private class SipRegsWithUser(
    val sipRegs: Array<SIPRegistrationState>,
) : (UserEntity) -> Pair<Array<SIPRegistrationState>, UserEntity> {
  override fun invoke(user: UserEntity) = (sipRegs to user)
}
