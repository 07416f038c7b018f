/*
 * Supplies GetSelfCertificateUseCase by giving UseCasesModule both a network manager and a Gson
 * instance. get() reads the two providers, calls the module with them, and null-checks the result.
 * Each call queries both providers again; whether instances repeat depends on how those providers
 * are scoped.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase;

public final class UseCasesModule_ProvideGetSelfCertificateUseCaseFactory
    implements Factory<GetSelfCertificateUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideGetSelfCertificateUseCaseFactory(
      UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetSelfCertificateUseCase get() {
    // Java evaluates arguments left to right, so the network manager is resolved before Gson, and
    // both are resolved before the module method runs; an exception from either provider means the
    // module is never called.
    return provideGetSelfCertificateUseCase(
        module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetSelfCertificateUseCaseFactory create(
      UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetSelfCertificateUseCaseFactory(
        module, networkManagerProvider, gsonProvider);
  }

  public static GetSelfCertificateUseCase provideGetSelfCertificateUseCase(
      UseCasesModule instance, INetworkManager networkManager, Gson gson) {
    // Throws NullPointerException carrying this message when the module returns null for the pair
    // of dependencies.
    return Preconditions.checkNotNull(
        instance.provideGetSelfCertificateUseCase(networkManager, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
