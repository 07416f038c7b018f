/*
 * Produces a DeleteContactUseCase through UseCasesModule, which needs four inputs: a network
 * manager, a contact repository, a user repository and Gson. Each get() fetches all four from
 * their providers in that order and passes them, with the module, to the static method. That
 * method calls the module and throws on null. The static method can be called directly with ready
 * objects when providers are not wanted.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;

public final class UseCasesModule_GetDeleteContactUseCaseFactory implements Factory<DeleteContactUseCase> {
  /**
   * The module is fixed at construction and reused for every get().
   */
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  /**
   * User repository input, which the block-number factory above does not take.
   */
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
    // All four providers are queried on every call; none of their values is cached by this
    // factory.
    return getDeleteContactUseCase(module, networkManagerProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_GetDeleteContactUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    // Static counterpart of the constructor with an identical argument list.
    return new UseCasesModule_GetDeleteContactUseCaseFactory(module, networkManagerProvider, contactRepositoryProvider, userRepositoryProvider, gsonProvider);
  }

  public static DeleteContactUseCase getDeleteContactUseCase(UseCasesModule instance,
      INetworkManager networkManager, IContactRepository contactRepository,
      IUserRepository userRepository, Gson gson) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // can rely on a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.getDeleteContactUseCase(networkManager, contactRepository, userRepository, gson));
  }
}
