/*
 * Supplies a CreateAccountUseCase by asking the held UseCasesModule to build one from an
 * INetworkManager, which is pulled from its provider on each get call; a null result from the
 * module is rejected.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;

public final class UseCasesModule_ProvideCreateAccountUseCaseFactory implements Factory<CreateAccountUseCase> {
  private final UseCasesModule module;

  /**
   * This is a Provider rather than a resolved instance, so the network manager is fetched only
   * when get runs, not when the factory is built.
   */
  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_ProvideCreateAccountUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    return provideCreateAccountUseCase(module, networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideCreateAccountUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideCreateAccountUseCaseFactory(module, networkManagerProvider);
  }

  public static CreateAccountUseCase provideCreateAccountUseCase(UseCasesModule instance,
      INetworkManager networkManager) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null use case.
    return Preconditions.checkNotNull(instance.provideCreateAccountUseCase(networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
