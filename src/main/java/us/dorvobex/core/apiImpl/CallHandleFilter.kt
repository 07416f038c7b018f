/*
 * Keeps only the calls whose callHandle equals the handle given at construction; the result can be
 * empty.
 */
package us.dorvobex.core.apiImpl

import us.dorvobex.core.models.sip.Call

internal class CallHandleFilter(private val callHandler:Int) : (List<Call>) -> List<Call> {
    override fun invoke(calls: List<Call>): List<Call> = calls.filter { it.callHandle == callHandler }
}
