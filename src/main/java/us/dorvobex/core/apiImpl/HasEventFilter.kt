/*
 * Passes only API events whose event field is non-null.
 */
package us.dorvobex.core.apiImpl

import us.dorvobex.core.models.sip.APIEvent

internal object HasEventFilter : (APIEvent) -> Boolean {
    override fun invoke(it: APIEvent) = it.event != null
}
