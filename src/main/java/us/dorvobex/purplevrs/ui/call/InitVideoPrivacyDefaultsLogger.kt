/*
 * Logs the Call's cameraOn beside the expected video flag, which must be non-null here.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.util.Logger

private class InitVideoPrivacyDefaultsLogger(
  private val video: Boolean?,
) : (Call) -> Unit {
  override fun invoke(call: Call) =
    Logger.i("Call.VM", "initVideoPrivacyDefaults getCall: ${call.cameraOn} = ${video!!}")
}
