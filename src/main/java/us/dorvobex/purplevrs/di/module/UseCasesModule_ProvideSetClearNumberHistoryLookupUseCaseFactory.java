/*
 * Supplies a SetClearNumberHistoryLookupUseCase by resolving a settings repository from its
 * provider and passing it to UseCasesModule.provideSetClearNumberHistoryLookupUseCase. The result
 * is checked for null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase;

public final class UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory implements Factory<SetClearNumberHistoryLookupUseCase> {
  private final UseCasesModule module;

  /**
   * Queried lazily, once per get() call.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetClearNumberHistoryLookupUseCase get() {
    // No result is cached, so every call reruns the module method with a newly resolved
    // repository.
    return provideSetClearNumberHistoryLookupUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory create(
      UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Has the same effect as the public constructor called with the same two arguments.
    return new UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SetClearNumberHistoryLookupUseCase provideSetClearNumberHistoryLookupUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSetClearNumberHistoryLookupUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
