/*
 * Builds the OkHttpClient. get() resolves a Context, an AuthConfig, an HttpLoggingInterceptor and
 * a RetryWithFallbackURLInterceptor from their providers and passes them to NetworkModule's client
 * method, which must return non-null. The constructor stores providers rather than values, so none
 * of these dependencies is created until a client is requested.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.network.interceptor.RetryWithFallbackURLInterceptor;

public final class NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The retry interceptor comes from its own factory, which itself takes a Context and an
   * IEnvironmentRepository.
   */
  private final Provider<RetryWithFallbackURLInterceptor> retryWithFallbackURLInterceptorProvider;

  public NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RetryWithFallbackURLInterceptor> retryWithFallbackURLInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authConfigProvider = authConfigProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.retryWithFallbackURLInterceptorProvider = retryWithFallbackURLInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right: context, then authConfig, the logging
    // interceptor and finally the retry interceptor. If any provider throws, the module method is
    // never called.
    return provideHttpClient$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), authConfigProvider.get(), httpLoggingInterceptorProvider.get(), retryWithFallbackURLInterceptorProvider.get());
  }

  /**
   * The static create stores the same five arguments as the constructor, unchanged, and is the
   * entry point used to wire this factory into the graph.
   */
  public static NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RetryWithFallbackURLInterceptor> retryWithFallbackURLInterceptorProvider) {
    return new NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, authConfigProvider, httpLoggingInterceptorProvider, retryWithFallbackURLInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient$purpleVrsMobile_phoenixGeneralProductionRelease(
      NetworkModule instance, Context context, AuthConfig authConfig,
      HttpLoggingInterceptor httpLoggingInterceptor,
      RetryWithFallbackURLInterceptor retryWithFallbackURLInterceptor) {
    // A null client from the module is converted into a NullPointerException, so the network
    // manager factory never receives a null OkHttpClient.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient$purpleVrsMobile_phoenixGeneralProductionRelease(context, authConfig, httpLoggingInterceptor, retryWithFallbackURLInterceptor));
  }
}
