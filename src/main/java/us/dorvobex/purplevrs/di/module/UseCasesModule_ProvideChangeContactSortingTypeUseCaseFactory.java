/*
 * Produces ChangeContactSortingTypeUseCase objects for Dagger. get() takes the current
 * ISettingsRepository from its provider and passes it, with the stored module, to a static helper
 * that calls the module's provide method and checks the result for null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;

public final class UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory implements Factory<ChangeContactSortingTypeUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeContactSortingTypeUseCase get() {
    return provideChangeContactSortingTypeUseCase(module, settingsRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, with the same arguments in the same order; it checks neither
   * of them, so a null module fails only later, when get() calls a method on it.
   */
  public static UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeContactSortingTypeUseCase provideChangeContactSortingTypeUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideChangeContactSortingTypeUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
