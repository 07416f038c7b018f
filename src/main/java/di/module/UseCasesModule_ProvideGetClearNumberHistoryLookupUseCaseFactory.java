/*
 * Yields GetClearNumberHistoryLookupUseCase on demand: get() takes an ISettingsRepository from its
 * provider and hands it, together with the stored UseCasesModule, to the module's provide method.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase;

public final class UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory implements Factory<GetClearNumberHistoryLookupUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetClearNumberHistoryLookupUseCase get() {
    // The provider is read at call time rather than at construction, so the repository is resolved
    // only when a use case is actually requested.
    return provideGetClearNumberHistoryLookupUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetClearNumberHistoryLookupUseCase provideGetClearNumberHistoryLookupUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Any null coming back from the module becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetClearNumberHistoryLookupUseCase(settingsRepository));
  }
}
