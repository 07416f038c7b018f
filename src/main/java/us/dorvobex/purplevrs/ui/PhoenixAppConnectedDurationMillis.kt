/*
 * Returns the milliseconds elapsed since the call's connectedTimestamp, measured against the wall
 * clock at the moment of invocation.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call

internal object PhoenixAppConnectedDurationMillis : (Call) -> Long {
    override fun invoke(it: Call): Long {
        return System.currentTimeMillis() - it.connectedTimestamp
    }
}
