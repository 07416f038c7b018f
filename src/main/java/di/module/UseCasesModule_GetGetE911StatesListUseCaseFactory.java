/*
 * Supplies GetE911StatesListUseCase by handing a network manager to
 * UseCasesModule.getGetE911StatesListUseCase. create and the constructor only store the module and
 * provider, and the network manager is resolved lazily on each get call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;

public final class UseCasesModule_GetGetE911StatesListUseCaseFactory implements Factory<GetE911StatesListUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_GetGetE911StatesListUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetE911StatesListUseCase get() {
    // No instance is kept here, so two get calls run the module method twice and may return
    // distinct objects.
    return getGetE911StatesListUseCase(module, networkManagerProvider.get());
  }

  public static UseCasesModule_GetGetE911StatesListUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_GetGetE911StatesListUseCaseFactory(module, networkManagerProvider);
  }

  public static GetE911StatesListUseCase getGetE911StatesListUseCase(UseCasesModule instance,
      INetworkManager networkManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGetE911StatesListUseCase(networkManager));
  }
}
