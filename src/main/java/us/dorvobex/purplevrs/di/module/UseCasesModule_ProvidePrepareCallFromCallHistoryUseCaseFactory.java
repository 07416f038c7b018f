/*
 * Supplies a PrepareCallByNumberUseCase through a Dagger Factory whose get() resolves a user
 * repository, a settings repository and a contact repository and passes them to
 * UseCasesModule.providePrepareCallFromCallHistoryUseCase. The factory is named after that module
 * method, while the type it produces, as declared by Factory<PrepareCallByNumberUseCase>, is
 * PrepareCallByNumberUseCase.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;

public final class UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory implements Factory<PrepareCallByNumberUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public PrepareCallByNumberUseCase get() {
    // Repositories are resolved in the order user, settings, contact, matching the module method's
    // parameter list.
    return providePrepareCallFromCallHistoryUseCase(module, userRepositoryProvider.get(), settingsRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory(module, userRepositoryProvider, settingsRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Static entry point that skips providers: a caller holding the three repositories gets the same
   * null-checked result as get().
   */
  public static PrepareCallByNumberUseCase providePrepareCallFromCallHistoryUseCase(
      UseCasesModule instance, IUserRepository userRepository,
      ISettingsRepository settingsRepository, IContactRepository contactRepository) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.providePrepareCallFromCallHistoryUseCase(userRepository, settingsRepository, contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
