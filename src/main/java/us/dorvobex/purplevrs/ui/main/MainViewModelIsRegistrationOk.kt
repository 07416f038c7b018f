/*
 * Filter for a registration event stream that lets through only RegistrationOk, so everything
 * downstream sees only successful registrations.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.models.sip.RegistrationEvent

internal object MainViewModelIsRegistrationOk : (RegistrationEvent) -> Boolean {
    /**
     * Only RegistrationOk passes; other non-failure events, such as RegistrationRemoved, are
     * filtered out.
     */
    override fun invoke(registrationEvent: RegistrationEvent) =
        registrationEvent == RegistrationEvent.RegistrationOk
}
