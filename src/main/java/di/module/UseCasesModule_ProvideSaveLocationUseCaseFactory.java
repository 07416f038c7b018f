/*
 * Produces a SaveLocationUseCase by fetching a place repository from its provider and handing it
 * to UseCasesModule. The provider is read only inside get(), and each call builds through the
 * module again with no caching. The static provide method does the module call and null check by
 * itself.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IGooglePlaceRepository;

import usecase.numberlookup.SaveLocationUseCase;

/**
 * Factory for SaveLocationUseCase, which lives in usecase.numberlookup rather than the us.dorvobex
 * package tree.
 */
@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideSaveLocationUseCaseFactory
    implements Factory<SaveLocationUseCase> {
  private final UseCasesModule module;

  /**
   * Kept unresolved until get() so the repository is obtained at use time.
   */
  private final Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider;

  public UseCasesModule_ProvideSaveLocationUseCaseFactory(
      UseCasesModule module,
      Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    this.module = module;
    this.googlePlaceRepositoryProvider = googlePlaceRepositoryProvider;
  }

  @Override
  public SaveLocationUseCase get() {
    // Resolves the repository, then delegates construction to the static helper below.
    return provideSaveLocationUseCase(module, googlePlaceRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSaveLocationUseCaseFactory create(
      UseCasesModule module,
      Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    return new UseCasesModule_ProvideSaveLocationUseCaseFactory(
        module, googlePlaceRepositoryProvider);
  }

  public static SaveLocationUseCase provideSaveLocationUseCase(
      UseCasesModule instance, IGooglePlaceRepository googlePlaceRepository) {
    // A null from the module is turned into a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSaveLocationUseCase(googlePlaceRepository));
  }
}
