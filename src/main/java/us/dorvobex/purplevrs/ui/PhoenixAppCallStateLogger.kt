/*
 * Logs every call update it receives at info level under the CallManagerImpl tag, using the call's
 * string form.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.util.Logger

internal object PhoenixAppCallStateLogger : (Call) -> Unit {
    override fun invoke(call: Call) {
        Logger.i("CallManagerImpl", "App call state changed >>>> $call")
    }
}
