/*
 * Builds GetRememberedUsersUseCase for Dagger by passing a user repository into UseCasesModule. On
 * every get() the repository provider is queried, the module's provide method runs, and a null
 * result is rejected. The factory holds only the module and the provider, with no cached use case.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;

public final class UseCasesModule_ProvideGetRememberedUsersUseCaseFactory
    implements Factory<GetRememberedUsersUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetRememberedUsersUseCaseFactory(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetRememberedUsersUseCase get() {
    // The repository is requested lazily at this point, so creating the factory alone never
    // creates a user repository.
    return provideGetRememberedUsersUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetRememberedUsersUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetRememberedUsersUseCaseFactory(
        module, userRepositoryProvider);
  }

  public static GetRememberedUsersUseCase provideGetRememberedUsersUseCase(
      UseCasesModule instance, IUserRepository userRepository) {
    // Dagger's Preconditions raises NullPointerException with this message if the module gives
    // back null, keeping null out of the injection graph.
    return Preconditions.checkNotNull(
        instance.provideGetRememberedUsersUseCase(userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
