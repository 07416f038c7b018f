/*
 * Creates GetSelfCertificateUseCase for Dagger from a network manager and a Gson instance. get()
 * pulls both from their providers and passes them to
 * UseCasesModule.provideGetSelfCertificateUseCase. The static method lets code that already holds
 * both objects build the use case with the same null check. Every get() repeats the provider
 * lookups and the module call.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase;

public final class UseCasesModule_ProvideGetSelfCertificateUseCaseFactory implements Factory<GetSelfCertificateUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Provides the Gson object handed to the module alongside the network manager; it is read at
   * get() time, not at construction.
   */
  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideGetSelfCertificateUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetSelfCertificateUseCase get() {
    // The network manager is requested before Gson because Java evaluates arguments from left to
    // right.
    return provideGetSelfCertificateUseCase(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetSelfCertificateUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetSelfCertificateUseCaseFactory(module, networkManagerProvider, gsonProvider);
  }

  public static GetSelfCertificateUseCase provideGetSelfCertificateUseCase(UseCasesModule instance,
      INetworkManager networkManager, Gson gson) {
    // A null result from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSelfCertificateUseCase(networkManager, gson));
  }
}
