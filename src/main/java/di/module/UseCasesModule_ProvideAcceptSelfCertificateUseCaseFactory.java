/*
 * Supplies AcceptSelfCertificateUseCase by passing a Gson instance and a network manager to
 * UseCasesModule.provideAcceptSelfCertificateUseCase. Both providers are held from construction
 * and resolved on every get call, Gson first and then the network manager.
 */
package di.module;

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
    // The argument order, Gson before network manager, must follow the module method's signature,
    // since both are passed positionally through the static helper.
    return provideAcceptSelfCertificateUseCase(module, gsonProvider.get(), networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory create(
      UseCasesModule module, Provider<Gson> gsonProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory(module, gsonProvider, networkManagerProvider);
  }

  public static AcceptSelfCertificateUseCase provideAcceptSelfCertificateUseCase(
      UseCasesModule instance, Gson gson, INetworkManager networkManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptSelfCertificateUseCase(gson, networkManager));
  }
}
