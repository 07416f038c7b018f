/*
 * Builds a DeleteContactUseCase from four dependencies: a network manager, a contact repository, a
 * user repository and a Gson instance. Each is pulled from its provider when get() runs and passed
 * to the module's getDeleteContactUseCase method. The constructor and create only record the
 * module and the providers and resolve nothing. The static getDeleteContactUseCase lets a caller
 * that already holds the four objects skip the providers, and it still rejects a null result from
 * the module.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;

public final class UseCasesModule_GetDeleteContactUseCaseFactory implements Factory<DeleteContactUseCase> {
  private final UseCasesModule module;

  /**
   * All four provider fields are final and set once, so one factory always draws from the same
   * sources.
   */
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_GetDeleteContactUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // The providers are queried in argument order (network manager, contact repository, user
    // repository, Gson) before the module method runs. A failure in any of them stops the call
    // before the module is invoked.
    return getDeleteContactUseCase(module, networkManagerProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_GetDeleteContactUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    // Wraps the constructor without touching the providers, so building the factory has no side
    // effects on the dependency graph.
    return new UseCasesModule_GetDeleteContactUseCaseFactory(module, networkManagerProvider, contactRepositoryProvider, userRepositoryProvider, gsonProvider);
  }

  public static DeleteContactUseCase getDeleteContactUseCase(UseCasesModule instance,
      INetworkManager networkManager, IContactRepository contactRepository,
      IUserRepository userRepository, Gson gson) {
    // A null from the module method ends in a NullPointerException with this message, so callers
    // never receive a null use case.
    return Preconditions.checkNotNull(instance.getDeleteContactUseCase(networkManager, contactRepository, userRepository, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
