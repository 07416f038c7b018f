/*
 * Provides CreateAccountUseCase objects built from an INetworkManager. Its get() resolves the
 * network manager through its provider and passes it to
 * UseCasesModule.provideCreateAccountUseCase. A null result is refused before return.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;

public final class UseCasesModule_ProvideCreateAccountUseCaseFactory
    implements Factory<CreateAccountUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * The network manager is not touched here; it is requested lazily inside get().
   */
  public UseCasesModule_ProvideCreateAccountUseCaseFactory(
      UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * A fresh lookup and module call happen on every invocation, since this class keeps no instance.
   */
  @Override
  public CreateAccountUseCase get() {
    return provideCreateAccountUseCase(module, networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideCreateAccountUseCaseFactory create(
      UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideCreateAccountUseCaseFactory(module, networkManagerProvider);
  }

  /**
   * Dagger's non-null check turns a null from the module into a NullPointerException.
   */
  public static CreateAccountUseCase provideCreateAccountUseCase(
      UseCasesModule instance, INetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountUseCase(networkManager));
  }
}
