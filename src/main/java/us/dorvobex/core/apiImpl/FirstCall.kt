/*
 * Returns the first call in the list; an empty list throws IndexOutOfBoundsException.
 */
package us.dorvobex.core.apiImpl

import us.dorvobex.core.models.sip.Call

internal object FirstCall : (List<Call>) -> Call {
    override fun invoke(calls: List<Call>) = calls[0]
}
