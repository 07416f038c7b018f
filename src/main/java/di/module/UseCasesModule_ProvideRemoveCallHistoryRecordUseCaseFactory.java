/*
 * Builds a RemoveCallHistoryRecordUseCase on demand by pulling four dependencies from their
 * providers and passing them to the matching provide method on UseCasesModule. The constructor and
 * create() only store the module and the providers. Nothing is resolved until get() runs, so a
 * dependency that cannot be supplied fails at that call rather than when the factory is wired.
 * Every get() asks each provider again and calls the module again, with no caching in this class.
 * The static provide method lets a caller that already holds the four instances build the use case
 * without going through providers.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory
    implements Factory<RemoveCallHistoryRecordUseCase> {
  /**
   * Module whose provide method does the actual construction; get() and the static helper both
   * delegate to it.
   */
  private final UseCasesModule module;

  /**
   * Providers are kept rather than their values so that each dependency is fetched only when get()
   * is called.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public RemoveCallHistoryRecordUseCase get() {
    // Java evaluates the arguments left to right, so the user repository is fetched first and the
    // call history repository last, all before the module method runs.
    return provideRemoveCallHistoryRecordUseCase(
        module,
        userRepositoryProvider.get(),
        networkManagerProvider.get(),
        gsonProvider.get(),
        callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory create(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory(
        module,
        userRepositoryProvider,
        networkManagerProvider,
        gsonProvider,
        callHistoryRepositoryProvider);
  }

  public static RemoveCallHistoryRecordUseCase provideRemoveCallHistoryRecordUseCase(
      UseCasesModule instance,
      IUserRepository userRepository,
      INetworkManager networkManager,
      Gson gson,
      ICallHistoryRepository callHistoryRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoveCallHistoryRecordUseCase(
            userRepository, networkManager, gson, callHistoryRepository));
  }
}
