/*
 * Creates the OkHttp HttpLoggingInterceptor from an ISettingsRepository supplied by Dagger. get()
 * resolves the settings repository through its provider and passes it with the held NetworkModule
 * to the static method. That method calls the module and throws if the interceptor comes back
 * null. The constructor resolves nothing, so the repository is fetched only when an interceptor is
 * requested.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import us.dorvobex.core.api.ISettingsRepository;

public final class NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseFactory(
      NetworkModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The repository is looked up again on each get(), so the module sees whatever instance the
    // provider yields at that moment.
    return provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralRelease(module, settingsRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      NetworkModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseFactory(module, settingsRepositoryProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralRelease(
      NetworkModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralRelease(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
