/*
 * Wraps a failed backend call with whatever is known about it: an error payload, a code (-1 when
 * none is given), a message, the underlying throwable and the parsed response model.
 */
package us.dorvobex.core.network

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import us.dorvobex.core.network.model.BaseNetModel

open class NetworkException(
    val error: Any? = null,
    val code: Int = -1,
    override val message: String = "",
    val throwable: Throwable? = null,
    val response: BaseNetModel? = null
) : RuntimeException(message) {

    /**
     * Checks only the stored throwable itself, not its cause chain. Timeouts, unresolved hosts,
     * unreachable routes and refused connections give true; any other type, or null, gives false.
     */
    fun isBackendConnectionIssue(): Boolean {
        return throwable != null && (throwable is SocketTimeoutException ||
                throwable is UnknownHostException || throwable is NoRouteToHostException ||
                throwable is ConnectException)
    }
}
