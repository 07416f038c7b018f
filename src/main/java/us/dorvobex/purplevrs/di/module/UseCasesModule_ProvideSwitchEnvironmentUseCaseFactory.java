/*
 * Supplies a SwitchEnvironmentUseCase to Dagger, built by the module's
 * provideSwitchEnvironmentUseCase from the environment repository and the network manager. Setup
 * stores the module and both providers. Each get resolves the environment repository first and the
 * network manager second, then routes both through the static helper, which throws instead of
 * returning null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase;

public final class UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory implements Factory<SwitchEnvironmentUseCase> {
  private final UseCasesModule module;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory(UseCasesModule module,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SwitchEnvironmentUseCase get() {
    // Both dependencies are fetched fresh per call. Whether the same repository or manager comes
    // back each time is decided by the providers, not by this class.
    return provideSwitchEnvironmentUseCase(module, environmentRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory create(UseCasesModule module,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory(module, environmentRepositoryProvider, networkManagerProvider);
  }

  public static SwitchEnvironmentUseCase provideSwitchEnvironmentUseCase(UseCasesModule instance,
      IEnvironmentRepository environmentRepository, INetworkManager networkManager) {
    // checkNotNull turns a null result from the module into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.provideSwitchEnvironmentUseCase(environmentRepository, networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
