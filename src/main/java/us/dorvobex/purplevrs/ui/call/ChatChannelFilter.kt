/*
 * Accepts a Call only when its channels include a text channel in either direction.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.ChannelType

private object ChatChannelFilter : (Call) -> Boolean {
  override fun invoke(call: Call) = ChannelType.TextOut in call.channels || ChannelType.TextIn in call.channels
}
