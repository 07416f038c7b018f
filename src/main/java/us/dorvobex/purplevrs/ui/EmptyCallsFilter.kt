/*
 * Predicate that returns true only when the given active call list is empty.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call

internal object EmptyCallsFilter : (List<Call>) -> Boolean
{
    override fun invoke(activeCalls: List<Call>): Boolean
    {
        return activeCalls.isEmpty()
    }
}
