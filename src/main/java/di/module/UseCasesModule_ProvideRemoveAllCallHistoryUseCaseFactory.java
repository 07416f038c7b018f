/*
 * Builds a RemoveAllCallHistoryUseCase by passing a user repository, a network manager, Gson and a
 * call history repository to UseCasesModule.provideRemoveAllCallHistoryUseCase. The constructor or
 * create() records the four providers without resolving them. get() reads each provider once per
 * call, in the order user, network, Gson, call history, and hands the values to the static helper.
 * That helper forwards them unchanged to the module and throws if the module yields null.
 */
package di.module;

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

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    // The fields are final and assigned once, so the providers cannot be swapped after
    // construction.
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public RemoveAllCallHistoryUseCase get() {
    // If an earlier provider throws, the later ones are not asked, because Java evaluates
    // arguments left to right.
    return provideRemoveAllCallHistoryUseCase(
        module,
        userRepositoryProvider.get(),
        networkManagerProvider.get(),
        gsonProvider.get(),
        callHistoryRepositoryProvider.get());
  }

  /**
   * The argument order must match the constructor: module, user repository, network manager, Gson,
   * call history repository.
   */
  public static UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory create(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory(
        module,
        userRepositoryProvider,
        networkManagerProvider,
        gsonProvider,
        callHistoryRepositoryProvider);
  }

  public static RemoveAllCallHistoryUseCase provideRemoveAllCallHistoryUseCase(
      UseCasesModule instance,
      IUserRepository userRepository,
      INetworkManager networkManager,
      Gson gson,
      ICallHistoryRepository callHistoryRepository) {
    // The module method receives the four values in the same positional order; a null result
    // becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoveAllCallHistoryUseCase(
            userRepository, networkManager, gson, callHistoryRepository));
  }
}
