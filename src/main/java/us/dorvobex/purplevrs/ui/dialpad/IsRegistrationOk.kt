/*
 * True only for RegistrationOk; every other registration event gives false.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.models.sip.RegistrationEvent

private object IsRegistrationOk : (RegistrationEvent) -> Boolean {
  override fun invoke(it: RegistrationEvent) = it == RegistrationEvent.RegistrationOk
}
