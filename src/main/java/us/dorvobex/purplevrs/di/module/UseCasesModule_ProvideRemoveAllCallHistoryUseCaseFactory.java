/*
 * Creates RemoveAllCallHistoryUseCase for the dependency graph. It keeps four providers (user
 * repository, network manager, Gson and call-history repository) plus the UseCasesModule; get()
 * resolves all four and forwards them to UseCasesModule.provideRemoveAllCallHistoryUseCase through
 * the static helper, which refuses a null result. That static helper can also be called directly
 * when the dependencies are already at hand.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase;

public final class UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory implements Factory<RemoveAllCallHistoryUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider for the call-history store; it sits last in the constructor, create() and the module
   * call, after the Gson provider.
   */
  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public RemoveAllCallHistoryUseCase get() {
    // The four provider lookups run left to right before the module is called; if any provider
    // throws, the module method is never reached.
    return provideRemoveAllCallHistoryUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get(), callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider, callHistoryRepositoryProvider);
  }

  public static RemoveAllCallHistoryUseCase provideRemoveAllCallHistoryUseCase(UseCasesModule instance,
      IUserRepository userRepository, INetworkManager networkManager, Gson gson,
      ICallHistoryRepository callHistoryRepository) {
    // A null return from the module becomes a NullPointerException with this message rather than
    // an injected null.
    return Preconditions.checkNotNull(instance.provideRemoveAllCallHistoryUseCase(userRepository, networkManager, gson, callHistoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
