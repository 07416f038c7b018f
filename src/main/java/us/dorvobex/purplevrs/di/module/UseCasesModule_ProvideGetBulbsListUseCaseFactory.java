/*
 * Supplies a GetBulbsListUseCase from an INetworkManager and a Gson instance through
 * UseCasesModule.provideGetBulbsListUseCase. Both providers are stored when the factory is created
 * and resolved only inside get. The values then pass through the static provide method, which
 * throws NullPointerException if the module returns null.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;

public final class UseCasesModule_ProvideGetBulbsListUseCaseFactory implements Factory<GetBulbsListUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Takes the network manager before Gson, the reverse of the agreements factory's parameter
   * order; create forwards them in this same order.
   */
  public UseCasesModule_ProvideGetBulbsListUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetBulbsListUseCase get() {
    return provideGetBulbsListUseCase(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetBulbsListUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetBulbsListUseCaseFactory(module, networkManagerProvider, gsonProvider);
  }

  public static GetBulbsListUseCase provideGetBulbsListUseCase(UseCasesModule instance,
      INetworkManager networkManager, Gson gson) {
    // The arguments go to the module in the same order, network manager first and Gson second.
    return Preconditions.checkNotNull(instance.provideGetBulbsListUseCase(networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
