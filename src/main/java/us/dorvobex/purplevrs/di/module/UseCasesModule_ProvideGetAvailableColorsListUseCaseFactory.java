/*
 * Supplies a GetAvailableColorsListUseCase whose only dependency is an INetworkManager. get
 * resolves that provider at call time and passes the result, with the stored UseCasesModule, to
 * the static provide method. That method calls the module and throws NullPointerException if it
 * returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase;

public final class UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory implements Factory<GetAvailableColorsListUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetAvailableColorsListUseCase get() {
    return provideGetAvailableColorsListUseCase(module, networkManagerProvider.get());
  }

  /**
   * Only wraps its arguments in a new factory; no dependency is resolved until get is called.
   */
  public static UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory create(
      UseCasesModule module, Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory(module, networkManagerProvider);
  }

  public static GetAvailableColorsListUseCase provideGetAvailableColorsListUseCase(
      UseCasesModule instance, INetworkManager networkManager) {
    // The module method is not marked nullable, so a null from it is refused here rather than
    // passed on.
    return Preconditions.checkNotNull(instance.provideGetAvailableColorsListUseCase(networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
