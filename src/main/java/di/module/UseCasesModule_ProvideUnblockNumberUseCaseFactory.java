/*
 * Creates UnblockNumberUseCase from four inputs: the user repository, the contact repository, a
 * network manager and Gson. Each is drawn from its provider and forwarded in that order to
 * UseCasesModule.provideUnblockNumberUseCase. The factory stores only the module and providers, so
 * resolution and construction are repeated on every get() call.
 */
package di.module;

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
    // Four provider lookups run left to right before the module method. An exception from any of
    // them prevents the later lookups and the module call.
    return provideUnblockNumberUseCase(module, userRepositoryProvider.get(), contactRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideUnblockNumberUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    // create mirrors the constructor and keeps the same parameter order as the fields and
    // provideUnblockNumberUseCase.
    return new UseCasesModule_ProvideUnblockNumberUseCaseFactory(module, userRepositoryProvider, contactRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static UnblockNumberUseCase provideUnblockNumberUseCase(UseCasesModule instance,
      IUserRepository userRepository, IContactRepository contactRepository,
      INetworkManager networkManager, Gson gson) {
    // A null from the module method throws a NullPointerException instead of reaching the place
    // that requested the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUnblockNumberUseCase(userRepository, contactRepository, networkManager, gson));
  }
}
