/*
 * Creates a GetAgreementsUseCase from a Gson instance and an INetworkManager by delegating to the
 * held UseCasesModule. Both providers are stored at construction and queried only when get runs.
 * The static provide method then calls the module and rejects a null return with a
 * NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;

public final class UseCasesModule_ProvideGetAgreementsUseCaseFactory implements Factory<GetAgreementsUseCase> {
  private final UseCasesModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * create forwards its arguments in this same order, Gson before the network manager.
   */
  public UseCasesModule_ProvideGetAgreementsUseCaseFactory(UseCasesModule module,
      Provider<Gson> gsonProvider, Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetAgreementsUseCase get() {
    // Gson is resolved before the network manager because arguments are evaluated left to right.
    return provideGetAgreementsUseCase(module, gsonProvider.get(), networkManagerProvider.get());
  }

  public static UseCasesModule_ProvideGetAgreementsUseCaseFactory create(UseCasesModule module,
      Provider<Gson> gsonProvider, Provider<INetworkManager> networkManagerProvider) {
    return new UseCasesModule_ProvideGetAgreementsUseCaseFactory(module, gsonProvider, networkManagerProvider);
  }

  public static GetAgreementsUseCase provideGetAgreementsUseCase(UseCasesModule instance, Gson gson,
      INetworkManager networkManager) {
    return Preconditions.checkNotNull(instance.provideGetAgreementsUseCase(gson, networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
