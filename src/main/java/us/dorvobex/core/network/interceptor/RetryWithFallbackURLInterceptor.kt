/*
 * Reroutes OkHttp requests to a fallback host when the primary server can't be reached, and keeps
 * doing so until the platform reports a network becoming available. A primary request that fails
 * with a timeout, unknown host, no route or refused connection is sent again on the host from the
 * environment's second pwsServer entry, while other exceptions propagate. The switch is latched in
 * isFallbackOn, which the network callback registered in init clears, so a later request tries the
 * primary again. The failover callback fires only on the transition into fallback mode.
 */
package us.dorvobex.core.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.core.util.Logger

class RetryWithFallbackURLInterceptor(
    appContext: Context,
    private val environmentRepository: IEnvironmentRepository,
    private val onFailoverEvent: ((Environment, String, String, String) -> Unit)? = null
) : Interceptor {

    /**
     * Shared by every request through this interceptor and flipped from the connectivity callback;
     * while true, intercept skips the primary host entirely.
     */
    var isFallbackOn: Boolean = false
        set(value) {
            Logger.i(TAG, "change isFallbackOn to: $value")
            field = value
        }

    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Matches a network with internet capability over Wi-Fi or cellular; init registers the
     * callback against it for the interceptor's lifetime.
     */
    private val request: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    private var connectionCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) { }

        override fun onAvailable(network: Network) {
            Logger.i(TAG, "onAvailable: $network")
            // Any newly available matching network resets the latch, so the next request goes to
            // the primary host first.
            isFallbackOn = false
        }

        override fun onLost(network: Network) {
            Logger.i(TAG, "onLost: $network")
        }
    }

    init {
        connectivityManager.requestNetwork(request, connectionCallback)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (!isFallbackOn) {
            try {
                chain.proceed(request)
            } catch (e: Exception) {
                // Only connection-level failures trigger failover; HTTP error statuses come back
                // as responses, not exceptions, and pass through unchanged.
                if (e is SocketTimeoutException
                    || e is UnknownHostException
                    || e is NoRouteToHostException
                    || e is ConnectException
                ) {
                    Logger.d(TAG, "error: ${e.javaClass.name} message: ${e.message}")
                    retryWithFallbackUrl(chain, currentEnvironment = environmentRepository.currentEnvironment)
                } else {
                    Logger.d(TAG, "propagate error: ${e.javaClass.name} message: ${e.message}")
                    throw e
                }
            }
        } else {
            retryWithFallbackUrl(chain, currentEnvironment = environmentRepository.currentEnvironment)
        }
    }

    private fun retryWithFallbackUrl(
        chain: Interceptor.Chain,
        response: Response? = null,
        currentEnvironment: Environment
    ): Response {
        // Index 1 of pwsServer is used as the fallback server; only the host of the URL built from
        // it replaces the request's host.
        val fallbackURL = URL(NetworkConstants.serverUrl(currentEnvironment.pwsServer[1]))
        if (!isFallbackOn) {
            Logger.i(TAG, "switch to Fallback >>>> ${fallbackURL.host}")
            val originalUrl = chain.request().url.toUrl()
            // Reports the environment, the original host, the fallback host and the original path,
            // once per switch into fallback.
            onFailoverEvent?.invoke(currentEnvironment, originalUrl.host, fallbackURL.host, originalUrl.path)
        }
        isFallbackOn = true

        response?.body?.close()
        // Only the host changes; scheme, port, path and query of the original request are kept.
        val newUrl = chain.request().url.newBuilder()
            .host(fallbackURL.host)
            .build()
        val newRequest = chain.request().newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(newRequest)
    }

    private companion object {
        const val TAG = "RetryWithFallbackURL"
    }
}
