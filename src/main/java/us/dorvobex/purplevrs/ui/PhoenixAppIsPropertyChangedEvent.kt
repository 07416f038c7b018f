/*
 * Returns true only for API events of type PropertyChanged; every other event type yields false.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.APIEvent

internal object PhoenixAppIsPropertyChangedEvent : (APIEvent) -> Boolean {
    override fun invoke(it: APIEvent): Boolean {
        return it.event == APIEvent.APIEventType.PropertyChanged
    }
}
