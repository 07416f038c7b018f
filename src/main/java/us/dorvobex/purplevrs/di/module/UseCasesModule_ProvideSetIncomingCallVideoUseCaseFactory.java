/*
 * Supplies an InitialCallVideoUseCase by resolving a settings repository from its provider and
 * passing it to UseCasesModule.provideSetIncomingCallVideoUseCase. A null result is rejected.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;

public final class UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory implements Factory<InitialCallVideoUseCase> {
  private final UseCasesModule module;

  /**
   * Queried once per get() call, not at construction.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public InitialCallVideoUseCase get() {
    // Nothing is cached here. Each call reruns the module method with whatever repository the
    // provider returns.
    return provideSetIncomingCallVideoUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory create(
      UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Static equivalent of the constructor.
    return new UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static InitialCallVideoUseCase provideSetIncomingCallVideoUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSetIncomingCallVideoUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
