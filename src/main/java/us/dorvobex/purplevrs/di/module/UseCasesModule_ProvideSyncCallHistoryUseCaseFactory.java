/*
 * Supplies a SyncCallHistoryUseCase to Dagger, built by the module's provideSyncCallHistoryUseCase
 * from the network manager, the call history repository and Gson. The constructor and create store
 * the module and three providers. get resolves them in that order and passes them through the
 * static helper, which calls the module and refuses a null result.
 */
package us.dorvobex.purplevrs.di.module;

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

  /**
   * Gson comes last here, unlike the mail-read factory. The order must match the module method's
   * parameters, and the compiler enforces that because all three types differ.
   */
  public UseCasesModule_ProvideSyncCallHistoryUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncCallHistoryUseCase get() {
    // All three providers are called on every get, left to right. A failure in one skips the rest
    // and the module call.
    return provideSyncCallHistoryUseCase(module, networkManagerProvider.get(), callHistoryRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSyncCallHistoryUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSyncCallHistoryUseCaseFactory(module, networkManagerProvider, callHistoryRepositoryProvider, gsonProvider);
  }

  public static SyncCallHistoryUseCase provideSyncCallHistoryUseCase(UseCasesModule instance,
      INetworkManager networkManager, ICallHistoryRepository callHistoryRepository, Gson gson) {
    // A null from the module raises a NullPointerException with the message below rather than
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideSyncCallHistoryUseCase(networkManager, callHistoryRepository, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
