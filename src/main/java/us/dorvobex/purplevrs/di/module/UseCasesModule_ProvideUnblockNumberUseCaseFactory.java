/*
 * Builds UnblockNumberUseCase instances for Dagger from four dependencies: a user repository, a
 * contact repository, a network manager and a Gson instance. The constructor and create() only
 * keep the module and the four providers. Each get() call resolves all four providers in that
 * order and passes the results, with the module, to the static provide method. That method
 * delegates to UseCasesModule and turns a null return into a NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;

public final class UseCasesModule_ProvideUnblockNumberUseCaseFactory implements Factory<UnblockNumberUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideUnblockNumberUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UnblockNumberUseCase get() {
    // Every get() asks each provider again, so whether the use case receives shared or new
    // dependencies is decided by how those providers are bound, not by this class.
    return provideUnblockNumberUseCase(module, userRepositoryProvider.get(), contactRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideUnblockNumberUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideUnblockNumberUseCaseFactory(module, userRepositoryProvider, contactRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  /**
   * Can be called without a factory instance when the dependencies are already at hand. The module
   * result must be non-null, or checkNotNull throws with the given message.
   */
  public static UnblockNumberUseCase provideUnblockNumberUseCase(UseCasesModule instance,
      IUserRepository userRepository, IContactRepository contactRepository,
      INetworkManager networkManager, Gson gson) {
    return Preconditions.checkNotNull(instance.provideUnblockNumberUseCase(userRepository, contactRepository, networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
