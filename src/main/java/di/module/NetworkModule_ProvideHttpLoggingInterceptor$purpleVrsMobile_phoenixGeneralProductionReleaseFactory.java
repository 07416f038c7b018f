package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import us.dorvobex.core.api.ISettingsRepository;

/**
 * Produces the HttpLoggingInterceptor from NetworkModule, handing it an ISettingsRepository taken
 * from the injected provider. Both the HTTP client factory and the network manager factory request
 * this interceptor, so each of their get() calls reaches this factory or a scoped wrapper around
 * it.
 */
public final class NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      NetworkModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The settings repository is resolved before the module runs, so a failure in that provider
    // prevents any interceptor from being built.
    return provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionRelease(module, settingsRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      NetworkModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * The repository is passed straight through; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionRelease(
      NetworkModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionRelease(settingsRepository));
  }
}
