/*
 * Supplies ChangeEulaAgreementStatusUseCase by passing a settings repository to
 * UseCasesModule.provideChangeEulaAgreementStatusUseCase. create and the constructor just store
 * the module and provider. The repository is resolved each time get runs and then passed through
 * the static helper.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;

public final class UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory implements Factory<ChangeEulaAgreementStatusUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeEulaAgreementStatusUseCase get() {
    // Repeated calls each ask the provider and the module again, so this factory adds no caching
    // of its own.
    return provideChangeEulaAgreementStatusUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeEulaAgreementStatusUseCase provideChangeEulaAgreementStatusUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null from the module method becomes a NullPointerException rather than a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEulaAgreementStatusUseCase(settingsRepository));
  }
}
