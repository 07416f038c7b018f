/*
 * Produces GetAgreementsUseCase objects from a Gson instance and an INetworkManager. Each get()
 * fetches both from their providers and forwards them to
 * UseCasesModule.provideGetAgreementsUseCase. The result is checked for null before it is
 * returned. The static create and provide methods give wiring code the same path without an
 * instance.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;

public final class UseCasesModule_ProvideGetAgreementsUseCaseFactory
    implements Factory<GetAgreementsUseCase> {
  private final UseCasesModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Both providers are stored unresolved, so neither Gson nor the network manager is obtained
   * until get().
   */
  public UseCasesModule_ProvideGetAgreementsUseCaseFactory(
      UseCasesModule module,
      Provider<Gson> gsonProvider,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * The Gson provider is queried before the network manager provider, following left-to-right
   * argument evaluation, and neither value is kept.
   */
  @Override
  public GetAgreementsUseCase get() {
    return provideGetAgreementsUseCase(module, gsonProvider.get(), networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideGetAgreementsUseCaseFactory create(
      UseCasesModule module,
      Provider<Gson> gsonProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideGetAgreementsUseCaseFactory(
        module, gsonProvider, networkManagerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static GetAgreementsUseCase provideGetAgreementsUseCase(
      UseCasesModule instance, Gson gson, INetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetAgreementsUseCase(gson, networkManager));
  }
}
