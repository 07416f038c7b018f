/*
 * Takes the event of the first registration state in a list.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SIPRegistrationState

private object FirstRegistrationEvent : (List<SIPRegistrationState>) -> RegistrationEvent {
  /**
   * An empty list maps to RegistrationRemoved.
   */
  override fun invoke(it: List<SIPRegistrationState>) =
      if (it.isNotEmpty()) it[0].event else RegistrationEvent.RegistrationRemoved
}
