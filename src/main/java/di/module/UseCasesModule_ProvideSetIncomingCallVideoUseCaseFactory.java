/*
 * Supplies an InitialCallVideoUseCase through UseCasesModule's provideSetIncomingCallVideoUseCase,
 * fetching a settings repository from its provider on each get() call. The factory and method
 * names differ from the produced type, so bindings are keyed by InitialCallVideoUseCase. Nothing
 * is cached here.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory
    implements Factory<InitialCallVideoUseCase> {
  private final UseCasesModule module;

  /**
   * Held unresolved; the repository is fetched once per get() call.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public InitialCallVideoUseCase get() {
    // Resolves the repository, then delegates construction to the static helper below.
    return provideSetIncomingCallVideoUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory(
        module, settingsRepositoryProvider);
  }

  public static InitialCallVideoUseCase provideSetIncomingCallVideoUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Rejects a null module result with NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSetIncomingCallVideoUseCase(settingsRepository));
  }
}
