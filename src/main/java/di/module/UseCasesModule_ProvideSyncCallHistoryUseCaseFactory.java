/*
 * Yields SyncCallHistoryUseCase by combining a network manager, the call history repository and a
 * Gson instance from providers and passing them to UseCasesModule.provideSyncCallHistoryUseCase.
 * Nothing is resolved at construction, and each get() resolves all three and calls the module
 * method again.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase;

public final class UseCasesModule_ProvideSyncCallHistoryUseCaseFactory implements Factory<SyncCallHistoryUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideSyncCallHistoryUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncCallHistoryUseCase get() {
    // The order here is network manager, call history repository, Gson. It differs from the
    // mail-read factory, where Gson comes second, so the arguments must follow this module
    // method's own signature.
    return provideSyncCallHistoryUseCase(module, networkManagerProvider.get(), callHistoryRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSyncCallHistoryUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSyncCallHistoryUseCaseFactory(module, networkManagerProvider, callHistoryRepositoryProvider, gsonProvider);
  }

  public static SyncCallHistoryUseCase provideSyncCallHistoryUseCase(UseCasesModule instance,
      INetworkManager networkManager, ICallHistoryRepository callHistoryRepository, Gson gson) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncCallHistoryUseCase(networkManager, callHistoryRepository, gson));
  }
}
