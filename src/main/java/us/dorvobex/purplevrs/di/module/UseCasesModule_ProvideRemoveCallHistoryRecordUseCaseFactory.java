/*
 * Supplies RemoveCallHistoryRecordUseCase to Dagger. It is constructed with a UseCasesModule and
 * providers for the user repository, network manager, Gson and call-history repository; get()
 * obtains one value from each and calls UseCasesModule.provideRemoveCallHistoryRecordUseCase
 * through a static helper that checks the result for null. Dependencies are resolved only at get()
 * time, never in the constructor.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase;

public final class UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory implements Factory<RemoveCallHistoryRecordUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  /**
   * Stores the five references without checking them; all fields are final, so a factory stays
   * bound to the module and providers it was built with.
   */
  public UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory(UseCasesModule module,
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
  public RemoveCallHistoryRecordUseCase get() {
    // Lookup order is user repository, network manager, Gson, then call-history repository,
    // matching the module method's parameter order.
    return provideRemoveCallHistoryRecordUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get(), callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider, callHistoryRepositoryProvider);
  }

  /**
   * Callable without a factory instance, for example by code that already has resolved
   * dependencies; it adds only the null check on top of the module call.
   */
  public static RemoveCallHistoryRecordUseCase provideRemoveCallHistoryRecordUseCase(
      UseCasesModule instance, IUserRepository userRepository, INetworkManager networkManager,
      Gson gson, ICallHistoryRepository callHistoryRepository) {
    return Preconditions.checkNotNull(instance.provideRemoveCallHistoryRecordUseCase(userRepository, networkManager, gson, callHistoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
