/*
 * Supplies ChangeContactSortingTypeUseCase by passing a settings repository to
 * UseCasesModule.provideChangeContactSortingTypeUseCase. The repository comes from a stored
 * provider and is resolved lazily on each get call. The static helper can also be called with a
 * repository already in hand.
 */
package di.module;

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
    // No instance is kept, so each call repeats the provider lookup and the module call.
    return provideChangeContactSortingTypeUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeContactSortingTypeUseCase provideChangeContactSortingTypeUseCase(
      UseCasesModule instance, ISettingsRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeContactSortingTypeUseCase(repository));
  }
}
