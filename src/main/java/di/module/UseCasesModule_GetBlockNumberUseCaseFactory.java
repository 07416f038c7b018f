/*
 * Creates a BlockNumberUseCase through UseCasesModule from a network manager, a contact repository
 * and Gson. Each get() resolves the three providers afresh and passes them to the static method,
 * which calls the module and refuses a null result.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;

public final class UseCasesModule_GetBlockNumberUseCaseFactory implements Factory<BlockNumberUseCase> {
  /**
   * Holds the module used for every get(); it is not replaced after construction.
   */
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_GetBlockNumberUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BlockNumberUseCase get() {
    // Provider values are taken at call time, so later get() calls see whatever the providers then
    // return.
    return getBlockNumberUseCase(module, networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_GetBlockNumberUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    // Equivalent to the constructor, exposed statically for the component to call.
    return new UseCasesModule_GetBlockNumberUseCaseFactory(module, networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  public static BlockNumberUseCase getBlockNumberUseCase(UseCasesModule instance,
      INetworkManager networkManager, IContactRepository contactRepository, Gson gson) {
    // A null from the module surfaces as a NullPointerException instead of a null use case.
    return Preconditions.checkNotNullFromProvides(instance.getBlockNumberUseCase(networkManager, contactRepository, gson));
  }
}
