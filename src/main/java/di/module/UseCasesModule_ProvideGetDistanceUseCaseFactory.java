/*
 * Hands out GetDistanceUseCase objects that UseCasesModule makes from a settings repository
 * resolved through a Provider. The repository is not touched at construction and is only fetched
 * inside get(), once per call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

import usecase.numberlookup.GetDistanceUseCase;

public final class UseCasesModule_ProvideGetDistanceUseCaseFactory implements Factory<GetDistanceUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetDistanceUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDistanceUseCase get() {
    return provideGetDistanceUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDistanceUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetDistanceUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * instance must be non-null because the module method is invoked on it directly. A null use case
   * from the module ends in a NullPointerException from checkNotNullFromProvides.
   */
  public static GetDistanceUseCase provideGetDistanceUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDistanceUseCase(settingsRepository));
  }
}
