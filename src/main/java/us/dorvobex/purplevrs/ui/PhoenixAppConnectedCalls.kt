/*
 * Keeps only calls whose state is CallConnected, in their original order, and returns an empty
 * list when none match.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallState

internal object PhoenixAppConnectedCalls : (List<Call>) -> List<Call> {
    override fun invoke(calls: List<Call>): List<Call> {
        return calls.filter { call -> call.callState == CallState.CallConnected }
    }
}
