/*
 * Logs the whole Call at info level through its string form while an incoming call is processed.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.util.Logger

private object IncomingCallStateLogger : (Call) -> Unit {
  override fun invoke(call: Call) = Logger.i("Call.VM", "processIncomingCall call state: $call")
}
