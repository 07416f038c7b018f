/*
 * Builds the app's network stack for Dagger, with every binding a singleton. A logging interceptor
 * takes its level from the settings repository. The OkHttpClient chains logging, connectivity,
 * Basic-auth and response-code interceptors. A Gson with a serialization exclusion strategy backs
 * the Retrofit converter. The client, converter and environment repository then meet in
 * NetworkManagerImpl, so every INetworkManager user gets the same interceptors and JSON rules.
 * Because the client depends on the logging interceptor, the settings repository is read before
 * the client exists.
 */
package us.dorvobex.purplevrs.di.module

import android.content.Context
import android.util.Base64

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.nio.charset.Charset

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.AuthConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.NetworkManagerImpl
import us.dorvobex.core.network.interceptor.NetworkConnectionInterceptor
import us.dorvobex.core.network.interceptor.ResponseCodeInterceptor
import us.dorvobex.core.network.json.VRSUserExclusionStrategy
import us.dorvobex.core.util.NetworkConnectivity

@Module
class NetworkModule {

    @Singleton
    @Provides
    internal fun provideHttpClient(
        context: Context,
        authConfig: AuthConfig,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added. The logger therefore sees each
        // request before the Authorization header is added, and ResponseCodeInterceptor, added
        // last, is the first to see each response.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(
                NetworkConnectionInterceptor(
                    context,
                    NetworkConnectivity.getInstance(context)
                )
            )
            .addInterceptor { chain ->
                val basicAtuhValue = "Basic " + Base64.encodeToString(
                    "${authConfig.username}:${authConfig.password}".toByteArray(Charset.forName("UTF-8")),
                    Base64.NO_WRAP
                )
                // The header is rebuilt on every request from authConfig's current fields. For
                // username a and password b, the UTF-8 bytes of a:b encode to Basic YTpi. NO_WRAP
                // keeps a line break out of the header value.
                chain.proceed(
                    chain
                        .request()
                        .newBuilder()
                        .addHeader("Authorization", basicAtuhValue)
                        .build()
                )
            }
            .addInterceptor(ResponseCodeInterceptor())
            .build()
    }

    @Singleton
    @Provides
    internal fun provideHttpLoggingInterceptor(settingsRepository: ISettingsRepository): HttpLoggingInterceptor {
        // Blocking call: the log level is read once, when the interceptor is created
        val currentHttpLevel = settingsRepository.getCurrentLogLevel().blockingGet()
        return HttpLoggingInterceptor().apply {
            level = currentHttpLevel.level
        }
    }

    @Singleton
    @Provides
    internal fun provideGson(): Gson {
        // serializeNulls writes null fields as JSON null instead of dropping them. The exclusion
        // strategy applies only when serializing, not when parsing responses.
        return GsonBuilder()
            .addSerializationExclusionStrategy(VRSUserExclusionStrategy())
            .serializeNulls()
            .create()
    }

    @Singleton
    @Provides
    internal fun provideConverter(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Singleton
    @Provides
    internal fun provideNetworkManager(
        context: Context,
        httpClient: OkHttpClient,
        converter: Converter.Factory,
        environmentRepository: IEnvironmentRepository
    ): INetworkManager {
        return NetworkManagerImpl(
            context,
            httpClient,
            converter,
            environmentRepository
        )
    }
}
