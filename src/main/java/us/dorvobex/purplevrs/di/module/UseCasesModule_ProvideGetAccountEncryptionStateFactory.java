/*
 * Supplies a GetAccountEncryptionState object by passing an IUserRepository to
 * UseCasesModule.provideGetAccountEncryptionState. get resolves the repository provider at call
 * time and goes through the static provide method. That method can also be called without a
 * factory instance, and it throws NullPointerException if the module returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;

public final class UseCasesModule_ProvideGetAccountEncryptionStateFactory implements Factory<GetAccountEncryptionState> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetAccountEncryptionStateFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAccountEncryptionState get() {
    // The repository is obtained on each call, so a provider that yields different instances gives
    // each result its own repository.
    return provideGetAccountEncryptionState(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAccountEncryptionStateFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetAccountEncryptionStateFactory(module, userRepositoryProvider);
  }

  public static GetAccountEncryptionState provideGetAccountEncryptionState(UseCasesModule instance,
      IUserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideGetAccountEncryptionState(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
