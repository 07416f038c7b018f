/*
 * Returns true when the list holds at least one call and false when it is empty.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call

internal object PhoenixAppCallsNotEmptyPredicate : (List<Call>) -> Boolean {
    override fun invoke(it: List<Call>): Boolean {
        return !it.isEmpty()
    }
}
