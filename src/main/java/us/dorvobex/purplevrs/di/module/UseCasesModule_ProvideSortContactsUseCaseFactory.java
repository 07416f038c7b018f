/*
 * Supplies a SortContactsUseCase to Dagger by passing the settings repository to the module's
 * provideSortContactsUseCase. get resolves the repository on each call and returns the module's
 * result through a null check.
 */
package us.dorvobex.purplevrs.di.module;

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
    // Each call resolves the repository anew and calls the module again; this factory holds no
    // instance of its own.
    return provideSortContactsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSortContactsUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSortContactsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SortContactsUseCase provideSortContactsUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideSortContactsUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
