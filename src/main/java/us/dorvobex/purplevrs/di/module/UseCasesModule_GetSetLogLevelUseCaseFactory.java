/*
 * Produces SetLogLevelUseCase objects for Dagger from two dependencies, a settings repository and
 * an OkHttp HttpLoggingInterceptor. get() resolves both providers and routes them, with the held
 * module, through the static helper, which invokes the module method and turns a null result into
 * an exception.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;

public final class UseCasesModule_GetSetLogLevelUseCaseFactory implements Factory<SetLogLevelUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepoProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public UseCasesModule_GetSetLogLevelUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepoProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.settingsRepoProvider = settingsRepoProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public SetLogLevelUseCase get() {
    // Java evaluates arguments left to right, so the settings repository is resolved before the
    // interceptor; if the first provider throws, the second is never asked.
    return getSetLogLevelUseCase(module, settingsRepoProvider.get(), interceptorProvider.get());
  }

  public static UseCasesModule_GetSetLogLevelUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepoProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new UseCasesModule_GetSetLogLevelUseCaseFactory(module, settingsRepoProvider, interceptorProvider);
  }

  /**
   * Public and static so a caller already holding both objects can get the use case without any
   * Provider, under the same null check.
   */
  public static SetLogLevelUseCase getSetLogLevelUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository, HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.getSetLogLevelUseCase(settingsRepository, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
