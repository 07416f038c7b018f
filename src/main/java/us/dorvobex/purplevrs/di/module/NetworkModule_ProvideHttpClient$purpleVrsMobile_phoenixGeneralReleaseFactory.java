/*
 * Produces the OkHttpClient by feeding NetworkModule three resolved inputs: an Android Context, an
 * AuthConfig and an HttpLoggingInterceptor. The constructor only stores the module and the three
 * providers, and nothing is resolved until get(). get() then pulls each provider in argument order
 * and hands the values to the static method. That method calls the module and rejects a null
 * client with a NullPointerException. The static method can also be called directly with ready
 * values, bypassing the providers.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import us.dorvobex.core.models.AuthConfig;

public final class NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralReleaseFactory(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authConfigProvider = authConfigProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the context, then authConfig, then the
    // interceptor are resolved on every call.
    return provideHttpClient$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get(), authConfigProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider, authConfigProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient$purpleVrsMobile_phoenixGeneralRelease(
      NetworkModule instance, Context context, AuthConfig authConfig,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideHttpClient$purpleVrsMobile_phoenixGeneralRelease(context, authConfig, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
