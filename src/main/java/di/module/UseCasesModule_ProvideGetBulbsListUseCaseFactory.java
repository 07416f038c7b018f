/*
 * Builds a GetBulbsListUseCase from an INetworkManager and a Gson instance by handing both to
 * UseCasesModule's provide method. The providers are stored at construction and read only inside
 * get(). The static create method does the same wiring as the constructor.
 */
package di.module;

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

  public UseCasesModule_ProvideGetBulbsListUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetBulbsListUseCase get() {
    // Java evaluates arguments left to right, so the network manager provider is queried before
    // the Gson provider on each call, and neither result is kept.
    return provideGetBulbsListUseCase(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetBulbsListUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetBulbsListUseCaseFactory(module, networkManagerProvider, gsonProvider);
  }

  public static GetBulbsListUseCase provideGetBulbsListUseCase(UseCasesModule instance,
      INetworkManager networkManager, Gson gson) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBulbsListUseCase(networkManager, gson));
  }
}
