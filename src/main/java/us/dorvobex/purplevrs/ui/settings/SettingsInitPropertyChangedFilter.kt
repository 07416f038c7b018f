/*
 * Accepts only API events whose type is PropertyChanged and rejects all other event types.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.models.sip.APIEvent

object SettingsInitPropertyChangedFilter : (APIEvent) -> Boolean {
    override fun invoke(it: APIEvent): Boolean = it.event == APIEvent.APIEventType.PropertyChanged
}
