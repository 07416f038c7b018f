/*
 * Returns the first call in the list; an empty list throws IndexOutOfBoundsException.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call

internal object PhoenixAppFirstCall : (List<Call>) -> Call {
    override fun invoke(it: List<Call>): Call {
        return it[0]
    }
}
