/*
 * Accepts a Call whose channels contain TextOut or TextIn, the same test that ChatChannelFilter
 * applies.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.ChannelType

private object EmergencyChatChannelFilter : (Call) -> Boolean {
  override fun invoke(call: Call) = ChannelType.TextOut in call.channels || ChannelType.TextIn in call.channels
}
