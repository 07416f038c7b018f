package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.INetworkManager;

/**
 * Assembles the INetworkManager, the widest binding in this group. get() resolves a Context, an
 * OkHttpClient, an HttpLoggingInterceptor, a Converter.Factory and an IEnvironmentRepository, then
 * calls NetworkModule's manager method with them. The client and converter come from the factories
 * that build them, which in turn pull Gson, AuthConfig and the retry interceptor. Requesting a
 * manager can therefore trigger that whole chain unless those bindings are scoped.
 */
public final class NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<INetworkManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * The interceptor is also injected into the OkHttpClient; whether both receive the same instance
   * depends on that provider's scoping, not on this class.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.converterProvider = converterProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public INetworkManager get() {
    // The arguments resolve left to right, starting with the context and ending with the
    // environment repository, and an exception from any provider stops the build before the module
    // method is called.
    return provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), httpClientProvider.get(), httpLoggingInterceptorProvider.get(), converterProvider.get(), environmentRepositoryProvider.get());
  }

  public static NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, httpClientProvider, httpLoggingInterceptorProvider, converterProvider, environmentRepositoryProvider);
  }

  /**
   * Parameter order must match the module method's signature, because the values are forwarded
   * positionally.
   */
  public static INetworkManager provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionRelease(
      NetworkModule instance, Context context, OkHttpClient okHttpClient,
      HttpLoggingInterceptor httpLoggingInterceptor, Converter.Factory converterFactory,
      IEnvironmentRepository environmentRepository) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionRelease(context, okHttpClient, httpLoggingInterceptor, converterFactory, environmentRepository));
  }
}
