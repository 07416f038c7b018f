/*
 * Builds an ITRSLookupUseCase by handing a network manager and a Gson instance to
 * UseCasesModule.provideITRSLookupUseCase. The constructor or create() only stores the module and
 * the two providers. get() resolves both providers at call time and forwards them to the static
 * provideITRSLookupUseCase, which calls the module and rejects a null result.
 */
package di.module;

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

  public UseCasesModule_ProvideITRSLookupUseCaseFactory(
      UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ITRSLookupUseCase get() {
    // Each call asks both providers again and calls the module again, so whether instances are
    // shared depends on the providers and the module, not on this factory.
    return provideITRSLookupUseCase(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideITRSLookupUseCaseFactory create(
      UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideITRSLookupUseCaseFactory(
        module, networkManagerProvider, gsonProvider);
  }

  public static ITRSLookupUseCase provideITRSLookupUseCase(
      UseCasesModule instance, INetworkManager networkManager, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller never receives a null use case.
    return Preconditions.checkNotNullFromProvides(
        instance.provideITRSLookupUseCase(networkManager, gson));
  }
}
