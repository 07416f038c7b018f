/*
 * Creates GetAvailableColorsListUseCase objects from an INetworkManager. Its get() resolves the
 * network manager through its provider and passes it to
 * UseCasesModule.provideGetAvailableColorsListUseCase. A null result is refused. The static create
 * and provide methods expose the same steps to wiring code without an instance.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase;

public final class UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory
    implements Factory<GetAvailableColorsListUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * The network manager is not requested at construction; lookup happens lazily in get().
   */
  public UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory(
      UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * No result is cached, so the provider and the module method are both called again on every
   * invocation.
   */
  @Override
  public GetAvailableColorsListUseCase get() {
    return provideGetAvailableColorsListUseCase(module, networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory create(
      UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory(
        module, networkManagerProvider);
  }

  /**
   * Throws NullPointerException rather than returning null if the module method yields null.
   */
  public static GetAvailableColorsListUseCase provideGetAvailableColorsListUseCase(
      UseCasesModule instance, INetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetAvailableColorsListUseCase(networkManager));
  }
}
