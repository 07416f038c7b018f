/*
 * Produces AcceptSelfCertificateUseCase instances for Dagger from a Gson and an INetworkManager.
 * get() resolves both providers and passes them, with the held module, to the static helper, which
 * invokes the module's provide method and fails on null.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;

public final class UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory implements Factory<AcceptSelfCertificateUseCase> {
  private final UseCasesModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory(UseCasesModule module,
      Provider<Gson> gsonProvider, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AcceptSelfCertificateUseCase get() {
    // Both dependencies are fetched fresh on each call, Gson first; whether a new use case results
    // is up to the module method.
    return provideAcceptSelfCertificateUseCase(module, gsonProvider.get(), networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory create(
      UseCasesModule module, Provider<Gson> gsonProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory(module, gsonProvider, networkManagerProvider);
  }

  public static AcceptSelfCertificateUseCase provideAcceptSelfCertificateUseCase(
      UseCasesModule instance, Gson gson, INetworkManager networkManager) {
    // A null from the module surfaces here as a NullPointerException carrying the message, rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(instance.provideAcceptSelfCertificateUseCase(gson, networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
