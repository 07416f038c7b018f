/*
 * Supplies SetLogLevelUseCase instances for Dagger, pairing a settings repository with an OkHttp
 * HttpLoggingInterceptor, each taken from a stored provider. get() resolves both and passes them
 * to newInstance, which calls the use case constructor in the same order.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import us.dorvobex.core.api.ISettingsRepository;

public final class SetLogLevelUseCase_Factory implements Factory<SetLogLevelUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Provider for OkHttp's logging interceptor. The use case receives whatever interceptor object
   * this provider returns when get() runs.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public SetLogLevelUseCase_Factory(Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public SetLogLevelUseCase get() {
    // Repository first, then interceptor, matching newInstance.
    return newInstance(settingsRepositoryProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static SetLogLevelUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new SetLogLevelUseCase_Factory(settingsRepositoryProvider, httpLoggingInterceptorProvider);
  }

  public static SetLogLevelUseCase newInstance(ISettingsRepository settingsRepository,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return new SetLogLevelUseCase(settingsRepository, httpLoggingInterceptor);
  }
}
