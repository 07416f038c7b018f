package us.dorvobex.core.network.interceptor

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import us.dorvobex.core.R
import us.dorvobex.core.util.NetworkConnectivity

/**
 * Interceptor for OkHttp to prevent requests when there is no network connection.
 *
 * @property context The application context
 * @property networkConnectivity Network connectivity checker
 */
class NetworkConnectionInterceptor(
    private val context: Context,
    private val networkConnectivity: NetworkConnectivity
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before proceeding so an offline request fails at once with a localized
        // IOException, which OkHttp reports to the caller like any other network failure.
        if (!networkConnectivity.isConnected()) {
            throw IOException(context.getString(R.string.no_internet_connection))
        }

        // Rebuilds the request without changes, so it is sent exactly as received.
        val request = chain.request().newBuilder().build()
        return chain.proceed(request)
    }
}
