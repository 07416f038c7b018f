/*
 * Supplies a SaveLocationUseCase by resolving a place repository from its provider and handing it
 * to UseCasesModule.provideSaveLocationUseCase. The module and the provider are held in final
 * fields that are set once at construction.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.purplevrs.usecase.numberlookup.SaveLocationUseCase;

public final class UseCasesModule_ProvideSaveLocationUseCaseFactory implements Factory<SaveLocationUseCase> {
  private final UseCasesModule module;

  private final Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider;

  public UseCasesModule_ProvideSaveLocationUseCaseFactory(UseCasesModule module,
      Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    this.module = module;
    this.googlePlaceRepositoryProvider = googlePlaceRepositoryProvider;
  }

  @Override
  public SaveLocationUseCase get() {
    // The repository provider is queried again on every call, so this factory caches neither the
    // use case nor its dependency.
    return provideSaveLocationUseCase(module, googlePlaceRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSaveLocationUseCaseFactory create(UseCasesModule module,
      Provider<IGooglePlaceRepository> googlePlaceRepositoryProvider) {
    // Static shortcut that is equivalent to the constructor and takes the same arguments in the
    // same order.
    return new UseCasesModule_ProvideSaveLocationUseCaseFactory(module, googlePlaceRepositoryProvider);
  }

  public static SaveLocationUseCase provideSaveLocationUseCase(UseCasesModule instance,
      IGooglePlaceRepository googlePlaceRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSaveLocationUseCase(googlePlaceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
