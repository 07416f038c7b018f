/*
 * Supplies SortContactsUseCase by passing the settings repository, obtained from its provider on
 * each request, to UseCasesModule.provideSortContactsUseCase.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase;

public final class UseCasesModule_ProvideSortContactsUseCaseFactory implements Factory<SortContactsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSortContactsUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SortContactsUseCase get() {
    // No result is kept between calls: each get() resolves the repository again and calls the
    // module again.
    return provideSortContactsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSortContactsUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSortContactsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SortContactsUseCase provideSortContactsUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // The module's return value must be non-null, otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSortContactsUseCase(settingsRepository));
  }
}
