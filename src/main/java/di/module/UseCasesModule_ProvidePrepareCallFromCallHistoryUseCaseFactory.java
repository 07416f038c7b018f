/*
 * Yields a PrepareCallByNumberUseCase from
 * UseCasesModule.providePrepareCallFromCallHistoryUseCase, giving it a user repository, a settings
 * repository and a contact repository. The method names refer to call history while the produced
 * type is PrepareCallByNumberUseCase. get() resolves the three providers each time it is called
 * and routes the values through the static helper, which adds a null check on what the module
 * returns.
 */
package di.module;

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

  public UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory(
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
  public PrepareCallByNumberUseCase get() {
    // The repositories are passed in the order user, settings, contact, and the static method
    // keeps that order when it calls the module.
    return providePrepareCallFromCallHistoryUseCase(
        module,
        userRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory create(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory(
        module,
        userRepositoryProvider,
        settingsRepositoryProvider,
        contactRepositoryProvider);
  }

  public static PrepareCallByNumberUseCase providePrepareCallFromCallHistoryUseCase(
      UseCasesModule instance,
      IUserRepository userRepository,
      ISettingsRepository settingsRepository,
      IContactRepository contactRepository) {
    // NullPointerException is thrown here when the module hands back null, so the failure appears
    // at the moment of injection rather than at a later use of the object.
    return Preconditions.checkNotNullFromProvides(
        instance.providePrepareCallFromCallHistoryUseCase(userRepository, settingsRepository, contactRepository));
  }
}
