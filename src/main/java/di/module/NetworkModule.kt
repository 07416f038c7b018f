/*
 * Builds the HTTP stack as singletons: an OkHttp client with fallback retry, logging, a
 * connectivity check and Basic authentication, plus a Gson converter and the network manager that
 * takes them all. Dagger resolves the logging and fallback interceptors before the client that
 * wraps them. NetworkManagerImpl receives the same client and logging interceptor instances. Each
 * time the fallback interceptor calls back, a background report is queued through WorkManager.
 */
package di.module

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

import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.AuthConfig
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.NetworkManagerImpl
import us.dorvobex.core.network.interceptor.NetworkConnectionInterceptor
import us.dorvobex.core.network.interceptor.RetryWithFallbackURLInterceptor
import us.dorvobex.core.network.json.VRSUserExclusionStrategy
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NetworkConnectivity
import us.dorvobex.purplevrs.job.ReportFailoverEventWorker

@Module
class NetworkModule {
    @Provides
    @Singleton
    internal fun provideHttpClient(
        context: Context,
        authConfig: AuthConfig,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        retryWithFallbackURLInterceptor: RetryWithFallbackURLInterceptor,
    ): okhttp3.OkHttpClient {
        // Application interceptors run in the order they are added, each wrapping the ones after
        // it. A retry from the fallback interceptor therefore passes through logging, the
        // connectivity check and authentication again.
        val client = OkHttpClient.Builder()
            .addInterceptor(retryWithFallbackURLInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(
                NetworkConnectionInterceptor(
                    context,
                    NetworkConnectivity.getInstance(context)
                )
            )
            // Adds HTTP Basic authentication built from the configured credentials
            .addInterceptor { chain ->
                val headerValue = "${authConfig.username}:${authConfig.password}"
                // For username u and password p, the joined value u:p becomes Basic dTpw. NO_WRAP
                // stops Base64 from adding a line break, which OkHttp would reject in a header
                // value.
                val encodedValue =
                    "Basic " + Base64.encodeToString(
                        headerValue.toByteArray(charset = Charset.forName("UTF-8")),
                        Base64.NO_WRAP
                    )

                Logger.i("OkHttp", "addInterceptor")

                // addHeader appends, so a request that already carries Authorization ends up with
                // two such headers.
                val newRequest = chain.request().newBuilder()
                    .addHeader("Authorization", encodedValue)
                    .build()
                chain.proceed(newRequest)
            }
            .build()

        return client
    }

    @Provides
    @Singleton
    internal fun provideHttpLoggingInterceptor(
        settingsRepository: ISettingsRepository
    ): HttpLoggingInterceptor {
        // blockingGet holds the calling thread until the repository returns the level. Since this
        // is a singleton, the level is read once, on first resolution.
        val appLogLevel = settingsRepository.getCurrentLogLevel().blockingGet()

        val httpLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor { message ->
            Logger.network(message)
        }
        httpLoggingInterceptor.level = appLogLevel.level

        return httpLoggingInterceptor
    }

    /**
     * The callback ignores its environment, URL and path arguments, so the queued worker gets no
     * input data about the failover. setExpedited asks for expedited running and falls back to
     * normal work when quota runs out, and each call queues a new request.
     */
    @Provides
    @Singleton
    internal fun provideRetryWithFallbackURLInterceptor(
        context: Context,
        environmentRepository: IEnvironmentRepository,
    ): RetryWithFallbackURLInterceptor {
        // Each fallback to another URL schedules a failover report
        return RetryWithFallbackURLInterceptor(
            context,
            environmentRepository
        ) { _: Environment, failedURL: String, fallbackURL: String, path: String ->
            WorkManager.getInstance(context)
                .enqueue(
                    OneTimeWorkRequest
                        .Builder(ReportFailoverEventWorker::class.java)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build()
                )
        }
    }

    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        // The exclusion strategy applies only when writing JSON, and serializeNulls writes null
        // fields as explicit nulls instead of dropping them.
        val builder = GsonBuilder()
            .addSerializationExclusionStrategy(VRSUserExclusionStrategy())
            .serializeNulls()
        return builder.create()
    }

    @Provides
    @Singleton
    internal fun provideConverter(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    internal fun provideNetworkManager(
        context: Context,
        httpClient: okhttp3.OkHttpClient,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        converter: Converter.Factory,
        environmentRepository: IEnvironmentRepository,
    ): INetworkManager {
        return NetworkManagerImpl(
            context,
            httpClient,
            httpLoggingInterceptor,
            converter,
            environmentRepository
        )
    }
}
