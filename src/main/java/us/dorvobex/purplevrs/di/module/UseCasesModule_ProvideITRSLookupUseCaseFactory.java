/*
 * Builds an ITRSLookupUseCase for Dagger by pulling a network manager and a Gson instance from
 * their providers and passing them to UseCasesModule.provideITRSLookupUseCase. The constructor and
 * create() only store references; nothing is resolved until get() runs.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase;

public final class UseCasesModule_ProvideITRSLookupUseCaseFactory implements Factory<ITRSLookupUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideITRSLookupUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ITRSLookupUseCase get() {
    // Each call resolves both providers anew and calls the module again, with the network manager
    // fetched before Gson because Java evaluates arguments left to right.
    return provideITRSLookupUseCase(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideITRSLookupUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideITRSLookupUseCaseFactory(module, networkManagerProvider, gsonProvider);
  }

  public static ITRSLookupUseCase provideITRSLookupUseCase(UseCasesModule instance,
      INetworkManager networkManager, Gson gson) {
    // A null from the module fails here with NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideITRSLookupUseCase(networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
