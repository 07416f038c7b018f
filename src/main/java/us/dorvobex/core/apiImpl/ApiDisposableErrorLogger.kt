/*
 * Logs an error from the API event stream under the CallManagerImpl tag.
 */
package us.dorvobex.core.apiImpl

import us.dorvobex.core.util.Logger

internal object ApiDisposableErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Logger.e("CallManagerImpl", "getAPIEvents error: ", e)
}
