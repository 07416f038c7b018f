/*
 * Receives a registration event and does nothing with it.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.models.sip.RegistrationEvent

private object MainViewModelWaitSipRegistration4 : (RegistrationEvent) -> Unit {
    override fun invoke(it: RegistrationEvent) {
    }
}
