/*
 * Predicate that is true only for SDK state events whose new state equals SDKState.Running.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.SDKStateEvent

internal object RunningStateFilter : (SDKStateEvent) -> Boolean
{
    override fun invoke(event: SDKStateEvent): Boolean
    {
        return event.newState == SDKState.Running
    }
}
