/*
 * Pairs an OkHttp logging interceptor level with a name for it.
 */
package us.dorvobex.core.models.diagnostic

import okhttp3.logging.HttpLoggingInterceptor

data class HttpLogLevel(
        val level: HttpLoggingInterceptor.Level,
        val name: String
)
