/*
 * Treats two Call snapshots as equal when their callState values match, ignoring all other fields.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.sip.Call

private object CallStateUnchangedComparator : (Call, Call) -> Boolean {
  override fun invoke(oldCallState: Call, newCallState: Call) = newCallState.callState == oldCallState.callState
}
