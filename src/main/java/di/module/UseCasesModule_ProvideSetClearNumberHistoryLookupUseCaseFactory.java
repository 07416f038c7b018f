/*
 * Produces a SetClearNumberHistoryLookupUseCase by fetching a settings repository from its
 * provider and passing it to UseCasesModule. The provider is read only inside get(). Every call
 * invokes the module again and nothing is cached here, so any sharing of one instance has to come
 * from outside this class.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory
    implements Factory<SetClearNumberHistoryLookupUseCase> {
  private final UseCasesModule module;

  /**
   * Stored unresolved so the settings repository is fetched at get() time.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetClearNumberHistoryLookupUseCase get() {
    // Resolves the repository, then delegates construction to the static helper.
    return provideSetClearNumberHistoryLookupUseCase(
        module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory(
        module, settingsRepositoryProvider);
  }

  public static SetClearNumberHistoryLookupUseCase provideSetClearNumberHistoryLookupUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSetClearNumberHistoryLookupUseCase(settingsRepository));
  }
}
