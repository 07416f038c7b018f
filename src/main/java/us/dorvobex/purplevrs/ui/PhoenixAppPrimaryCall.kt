/*
 * Treats the first call in the list as primary; an empty list throws IndexOutOfBoundsException.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call

internal object PhoenixAppPrimaryCall : (List<Call>) -> Call {
    override fun invoke(it: List<Call>): Call {
        return it[0]
    }
}
