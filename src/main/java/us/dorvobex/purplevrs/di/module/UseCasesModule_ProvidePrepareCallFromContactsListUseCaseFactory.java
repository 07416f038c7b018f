/*
 * Supplies PrepareCallFromContactsListUseCase through a Dagger Factory. get() pulls a user
 * repository, a settings repository and a contact repository from the providers given at
 * construction and forwards them to UseCasesModule.providePrepareCallFromContactsListUseCase; the
 * static provide method wraps that call in a non-null check. Its dependencies and wiring match the
 * call-history factory, differing only in the module method called and the type returned.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase;

public final class UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory implements Factory<PrepareCallFromContactsListUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public PrepareCallFromContactsListUseCase get() {
    // Every get() resolves the three providers again and calls the module again; this class keeps
    // no instance between calls.
    return providePrepareCallFromContactsListUseCase(module, userRepositoryProvider.get(), settingsRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Static alias for the constructor; it performs no checks on its arguments.
   */
  public static UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory(module, userRepositoryProvider, settingsRepositoryProvider, contactRepositoryProvider);
  }

  public static PrepareCallFromContactsListUseCase providePrepareCallFromContactsListUseCase(
      UseCasesModule instance, IUserRepository userRepository,
      ISettingsRepository settingsRepository, IContactRepository contactRepository) {
    // NullPointerException with this message if the module returns null, so injection sites never
    // see a null use case.
    return Preconditions.checkNotNull(instance.providePrepareCallFromContactsListUseCase(userRepository, settingsRepository, contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
