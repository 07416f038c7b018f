/*
 * Extracts a token from a deep link and emits it once. Shortlink-host links are first resolved
 * through a single non-following HTTP GET, and the Location header is then parsed. App and web
 * host links are parsed directly. Any other host, a missing redirect or an empty token ends in an
 * error.
 */
package us.dorvobex.purplevrs.usecase

import android.net.UrlQuerySanitizer
import io.reactivex.Observable
import io.reactivex.Single
import java.net.URL
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.core.util.Logger

class ConvertLinkToTokenUseCase @Inject constructor() : UseCase<String, String>() {

    companion object {
        const val TAG = "ConvertLinkToTokenUseCase"
    }

    override fun create(input: String): Observable<String> {
        return Single.defer {
            Single.create<String> { emitter ->
                try {
                    val link = URL(input)
                    when (link.host) {
                        "shortlink.example" -> {
                            // Redirects are turned off so that the response itself carries the
                            // Location header. Because execute blocks, the subscriber's scheduler
                            // decides which thread waits on the network.
                            val location = OkHttpClient.Builder()
                                .followRedirects(false)
                                .build()
                                .newCall(
                                    Request.Builder()
                                        .get()
                                        .url(NetworkConstants.serverUrl(input))
                                        .build()
                                )
                                .execute()
                                .let { it.headers["Location"] to it.isRedirect }

                            // The code needs both a redirect status and a Location value. A plain
                            // 200 response, or a redirect without the header, fails with "Error".
                            if (location.second && location.first != null) {
                                getTokenFromLink(location.first!!).also {
                                    if (!emitter.isDisposed && !it.isNullOrEmpty()) {
                                        emitter.onSuccess(it)
                                    } else {
                                        emitter.tryOnError(
                                            IllegalStateException("Invalid token")
                                        )
                                    }
                                }
                            } else {
                                emitter.tryOnError(IllegalStateException("Error"))
                            }
                        }
                        "mobile-app.example",
                        "mobile-web.example" -> {
                            getTokenFromLink(input).also {
                                if (!emitter.isDisposed && !it.isNullOrEmpty()) {
                                    emitter.onSuccess(it)
                                } else {
                                    emitter.tryOnError(
                                        IllegalStateException("Invalid token")
                                    )
                                }
                            }
                        }
                        else -> emitter.tryOnError(IllegalStateException("Invalid link: $input"))
                    }
                } catch (e: Throwable) {
                    // Catches MalformedURLException from URL(input) and I/O failures from the HTTP
                    // call. tryOnError does not deliver to a subscriber that is already disposed.
                    emitter.tryOnError(e)
                }
            }
        }.toObservable()
    }

    private fun getTokenFromLink(link: String): String? {
        val linkUrl = URL(link)
        val token = UrlQuerySanitizer(link).getValue("token")
        Logger.i(TAG, "host: ${linkUrl.host}")
        Logger.i(TAG, "path: ${linkUrl.path}")
        Logger.i(TAG, "token present: ${token != null}")
        return token ?: linkUrl.path.replace("/", "")
    }
}
