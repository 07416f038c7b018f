/*
 * Creates GetLatestSearchResultsUseCase instances from a settings repository and a place
 * repository, both supplied through providers captured at construction. get() resolves the
 * settings provider first and the place repository provider second. It then passes both values,
 * with the UseCasesModule, to the static provide method. That method delegates to the module and
 * converts a null return into a NullPointerException, so get() never yields null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.numberlookup.GetLatestSearchResultsUseCase;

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
    // No result is stored, so every get() queries both providers and calls the module again.
    return provideGetLatestSearchResultsUseCase(module, settingsRepositoryProvider.get(), googlePlaceRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same three arguments in the same order. The
   * two providers cannot be swapped, because their generic types differ.
   */
  public static UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    return new UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory(module, settingsRepositoryProvider, googlePlaceRepositoryProvider);
  }

  public static GetLatestSearchResultsUseCase provideGetLatestSearchResultsUseCase(
      UseCasesModule module, ISettingsRepository settingsRepository,
      IGooglePlaceRepository googlePlaceRepository) {
    // checkNotNull returns the module's value as is, or throws with this message when the module
    // returns null.
    return Preconditions.checkNotNull(module.provideGetLatestSearchResultsUseCase(settingsRepository, googlePlaceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
