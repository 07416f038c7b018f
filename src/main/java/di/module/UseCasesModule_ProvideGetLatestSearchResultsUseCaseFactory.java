/*
 * Supplies GetLatestSearchResultsUseCase to Dagger by taking a settings repository and a place
 * repository from their providers and passing both to
 * UseCasesModule.provideGetLatestSearchResultsUseCase. The component builds the factory through
 * create(). Each get() asks both providers again and calls the module method anew, so this class
 * never keeps a use case of its own. The static method serves callers that already hold both
 * repositories.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.ISettingsRepository;

import usecase.numberlookup.GetLatestSearchResultsUseCase;

public final class UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory implements Factory<GetLatestSearchResultsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider;

  public UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.googlePlaceRepositoryProvider = googlePlaceRepositoryProvider;
  }

  @Override
  public GetLatestSearchResultsUseCase get() {
    // Java evaluates arguments left to right, so the settings repository is requested before the
    // place repository. If either provider throws, the module method is not reached.
    return provideGetLatestSearchResultsUseCase(module, settingsRepositoryProvider.get(), googlePlaceRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    return new UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory(module, settingsRepositoryProvider, googlePlaceRepositoryProvider);
  }

  public static GetLatestSearchResultsUseCase provideGetLatestSearchResultsUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository,
      IGooglePlaceRepository googlePlaceRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // use case fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLatestSearchResultsUseCase(settingsRepository, googlePlaceRepository));
  }
}
