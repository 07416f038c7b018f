/*
 * True for a call list with at least one element.
 */
package us.dorvobex.core.apiImpl

import us.dorvobex.core.models.sip.Call

internal object NonEmptyCallListCheck : (List<Call>) -> Boolean {
    override fun invoke(calls: List<Call>) = calls.isNotEmpty()
}
