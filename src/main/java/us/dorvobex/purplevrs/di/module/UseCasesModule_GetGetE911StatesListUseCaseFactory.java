/*
 * Supplies a GetE911StatesListUseCase by taking a network manager from its provider whenever get()
 * runs and giving it to the module's getGetE911StatesListUseCase. create and the constructor only
 * store references, and the static helper adds the null check on the module's result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;

public final class UseCasesModule_GetGetE911StatesListUseCaseFactory implements Factory<GetE911StatesListUseCase> {
  private final UseCasesModule module;

  /**
   * Kept as a provider so the network manager is not resolved when the factory is built, only when
   * get() runs.
   */
  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_GetGetE911StatesListUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetE911StatesListUseCase get() {
    // The network manager is fetched on every call; nothing here reuses an earlier use case.
    return getGetE911StatesListUseCase(module, networkManagerProvider.get());
  }

  public static UseCasesModule_GetGetE911StatesListUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_GetGetE911StatesListUseCaseFactory(module, networkManagerProvider);
  }

  public static GetE911StatesListUseCase getGetE911StatesListUseCase(UseCasesModule instance,
      INetworkManager networkManager) {
    // Throws a NullPointerException with the message if the module method returns null.
    return Preconditions.checkNotNull(instance.getGetE911StatesListUseCase(networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
