/*
 * Supplies GetAccountEncryptionState objects built from an IUserRepository. Its get() resolves the
 * repository through its provider and passes it to
 * UseCasesModule.provideGetAccountEncryptionState. A null result is not allowed through.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;

public final class UseCasesModule_ProvideGetAccountEncryptionStateFactory
    implements Factory<GetAccountEncryptionState> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * No repository is requested at construction; lookup waits until get().
   */
  public UseCasesModule_ProvideGetAccountEncryptionStateFactory(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * This factory caches nothing, so every call queries the provider again and invokes the module
   * method again.
   */
  @Override
  public GetAccountEncryptionState get() {
    return provideGetAccountEncryptionState(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAccountEncryptionStateFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetAccountEncryptionStateFactory(
        module, userRepositoryProvider);
  }

  /**
   * Dagger's non-null check makes a null module result throw NullPointerException rather than
   * reaching the consumer.
   */
  public static GetAccountEncryptionState provideGetAccountEncryptionState(
      UseCasesModule instance, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetAccountEncryptionState(userRepository));
  }
}
