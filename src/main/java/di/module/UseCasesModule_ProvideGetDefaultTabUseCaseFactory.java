/*
 * Produces GetDefaultTabUseCase through UseCasesModule, which receives a Context and a settings
 * repository taken from providers when a use case is requested. Construction stores references
 * only. Each get() resolves both dependencies again and goes through the static method, which
 * rejects a null result from the module.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase;

public final class UseCasesModule_ProvideGetDefaultTabUseCaseFactory implements Factory<GetDefaultTabUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetDefaultTabUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDefaultTabUseCase get() {
    return provideGetDefaultTabUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDefaultTabUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetDefaultTabUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  /**
   * Callers that already hold a Context and a repository can call this directly and skip the
   * providers. If the module returns null, a NullPointerException is thrown here and the null
   * never reaches the caller.
   */
  public static GetDefaultTabUseCase provideGetDefaultTabUseCase(UseCasesModule instance,
      Context context, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDefaultTabUseCase(context, settingsRepository));
  }
}
