/*
 * Creates ReportFailoverEventUseCase objects from an environment repository and a network manager.
 * get() resolves both providers, environment first, and forwards them through newInstance to the
 * constructor in that order. create only stores the providers for later lookups.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.INetworkManager;

public final class ReportFailoverEventUseCase_Factory implements Factory<ReportFailoverEventUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public ReportFailoverEventUseCase_Factory(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ReportFailoverEventUseCase get() {
    // Both dependencies are fetched on each call, so every returned use case is a new object.
    return newInstance(environmentRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static ReportFailoverEventUseCase_Factory create(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new ReportFailoverEventUseCase_Factory(environmentRepositoryProvider, networkManagerProvider);
  }

  /**
   * Direct construction without providers; the argument order is environment repository, then
   * network manager.
   */
  public static ReportFailoverEventUseCase newInstance(
      IEnvironmentRepository environmentRepository, INetworkManager networkManager) {
    return new ReportFailoverEventUseCase(environmentRepository, networkManager);
  }
}
