/*
 * Supplies ChangeEulaAgreementStatusUseCase instances to Dagger. They are built from an
 * ISettingsRepository that get() resolves on each call and hands, with the held module, to a
 * static helper, which invokes the module method and refuses null.
 */
package us.dorvobex.purplevrs.di.module;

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
    // Because the provider is only queried here, creating the factory does not create the
    // repository.
    return provideChangeEulaAgreementStatusUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeEulaAgreementStatusUseCase provideChangeEulaAgreementStatusUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // If the module method returns null, a NullPointerException with this message is thrown, so
    // injection sites never get null from this factory.
    return Preconditions.checkNotNull(instance.provideChangeEulaAgreementStatusUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
