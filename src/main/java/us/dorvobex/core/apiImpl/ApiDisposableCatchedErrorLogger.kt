/*
 * Logs a caught API event stream error under the CallManagerImpl tag.
 */
package us.dorvobex.core.apiImpl

import us.dorvobex.core.util.Logger

internal object ApiDisposableCatchedErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Logger.e("CallManagerImpl", "getAPIEvents error catched", e)
}
