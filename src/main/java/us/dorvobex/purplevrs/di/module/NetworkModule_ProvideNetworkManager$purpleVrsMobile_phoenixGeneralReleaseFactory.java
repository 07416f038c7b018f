/*
 * Assembles the INetworkManager from four inputs: an Android Context, an OkHttpClient, a Retrofit
 * Converter.Factory and an IEnvironmentRepository. The client, converter and environment
 * repository are of the same types that the other NetworkModule and RepositoryModule factories
 * produce. get() resolves all four in the order they appear as arguments. The static method then
 * passes them to NetworkModule and throws a NullPointerException on a null result. Nothing is
 * cached between calls.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.INetworkManager;

public final class NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<INetworkManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseFactory(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> converterProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.converterProvider = converterProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public INetworkManager get() {
    // All four values are resolved before the static method runs, so if any provider throws, the
    // module is never called.
    return provideNetworkManager$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get(), httpClientProvider.get(), converterProvider.get(), environmentRepositoryProvider.get());
  }

  public static NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> converterProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider, httpClientProvider, converterProvider, environmentRepositoryProvider);
  }

  /**
   * get() passes its arguments by position, so any change to this parameter order needs the same
   * change in get().
   */
  public static INetworkManager provideNetworkManager$purpleVrsMobile_phoenixGeneralRelease(
      NetworkModule instance, Context context, OkHttpClient httpClient,
      Converter.Factory converter, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNull(instance.provideNetworkManager$purpleVrsMobile_phoenixGeneralRelease(context, httpClient, converter, environmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
