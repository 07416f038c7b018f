/*
 * Creates a PrepareCallFromContactsListUseCase by passing a user repository, a settings repository
 * and a contact repository to UseCasesModule.providePrepareCallFromContactsListUseCase. The
 * constructor or create() stores the providers without touching them. get() resolves all three and
 * hands them to the static helper, which performs the module call and refuses a null result.
 */
package di.module;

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

  public UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory(
      UseCasesModule module,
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
    // The providers are read fresh on each call, so if they yield new instances, each use case
    // gets its own repositories.
    return providePrepareCallFromContactsListUseCase(
        module,
        userRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        contactRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; arguments must be given in the order module, user, settings,
   * contact.
   */
  public static UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory create(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory(
        module,
        userRepositoryProvider,
        settingsRepositoryProvider,
        contactRepositoryProvider);
  }

  public static PrepareCallFromContactsListUseCase providePrepareCallFromContactsListUseCase(
      UseCasesModule instance,
      IUserRepository userRepository,
      ISettingsRepository settingsRepository,
      IContactRepository contactRepository) {
    // The module method receives user, settings and contact repositories in that order; a null
    // return becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.providePrepareCallFromContactsListUseCase(userRepository, settingsRepository, contactRepository));
  }
}
