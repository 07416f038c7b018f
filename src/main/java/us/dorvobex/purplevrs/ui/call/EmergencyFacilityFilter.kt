package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.CallFacilities
import us.dorvobex.core.models.sip.Call

/**
 * Passes a call only when its facilities include the 1024 flag.
 */
internal object EmergencyFacilityFilter : (Call) -> Boolean {
  // 1024 is the facility flag checked for emergency calls
  override fun invoke(call: Call) = CallFacilities.contains(call.callFacilities, 1024)
}
