/*
 * Supplies GetContactSortTypeUseCase by resolving an ISettingsRepository from its provider and
 * handing it to UseCasesModule's provide method. The constructor and create only record the module
 * and the provider, and nothing is resolved until get() runs.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetContactSortTypeUseCase;

public final class UseCasesModule_ProvideGetContactSortTypeUseCaseFactory implements Factory<GetContactSortTypeUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetContactSortTypeUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetContactSortTypeUseCase get() {
    // The settings repository is resolved at call time on every invocation, and the resulting use
    // case is not kept by this factory.
    return provideGetContactSortTypeUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetContactSortTypeUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetContactSortTypeUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetContactSortTypeUseCase provideGetContactSortTypeUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactSortTypeUseCase(settingsRepository));
  }
}
