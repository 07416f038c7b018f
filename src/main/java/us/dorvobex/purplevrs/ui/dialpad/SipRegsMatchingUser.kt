/*
 * Keeps the SIP registrations whose username equals one of the user's ten digit numbers, in array
 * order.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.SIPRegistrationState

private object SipRegsMatchingUser :
    (Pair<Array<SIPRegistrationState>, UserEntity>) -> List<SIPRegistrationState> {
  override fun invoke(pair: Pair<Array<SIPRegistrationState>, UserEntity>): List<SIPRegistrationState> {
    val (sipRegs, user) = pair
    // No matching username, or a user with no numbers, gives an empty list.
    return sipRegs.filter { reg ->
      user.tenDigitNumbers.any { it.number == reg.username }
    }
  }
}
