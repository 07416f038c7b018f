/*
 * Passes a Call only when its cameraOn equals the given video flag.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.sip.Call

internal class InitVideoPrivacyDefaultsFilter(
  private val video: Boolean?,
) : (Call) -> Boolean {
  override fun invoke(call: Call) = call.cameraOn == video
}
