/*
 * Check for a registration event stream: every event but RegistrationFailed returns normally and
 * leaves the stream unchanged, while a failure throws.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.models.sip.RegistrationEvent

internal object MainViewModelThrowOnRegistrationFailed : (RegistrationEvent) -> Unit {
    override fun invoke(registrationEvent: RegistrationEvent) {
        if (registrationEvent == RegistrationEvent.RegistrationFailed) {
            // Throwing here turns a failed registration into a stream error instead of an ignored
            // event.
            throw IllegalStateException("SIP reg failed")
        }
    }
}
