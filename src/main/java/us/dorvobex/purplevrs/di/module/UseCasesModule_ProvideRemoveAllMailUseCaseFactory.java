/*
 * Assembles RemoveAllMailUseCase instances: the factory holds providers for the user repository,
 * network manager, mail repository and Gson, resolves each of them whenever get() runs, and passes
 * them to UseCasesModule.provideRemoveAllMailUseCase via a static helper that enforces a non-null
 * result.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveAllMailUseCase;

public final class UseCasesModule_ProvideRemoveAllMailUseCaseFactory implements Factory<RemoveAllMailUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Supplies the IPurpleMailRepository; in the constructor, create() and the module call it sits
   * third, ahead of the Gson provider.
   */
  private final Provider<IPurpleMailRepository> mailRepoProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideRemoveAllMailUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> mailRepoProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.mailRepoProvider = mailRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoveAllMailUseCase get() {
    // Each call fetches values from all four providers afresh; whether they are the same objects
    // each time depends on the providers' own scoping.
    return provideRemoveAllMailUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), mailRepoProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideRemoveAllMailUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> mailRepoProvider, Provider<Gson> gsonProvider) {
    // Static counterpart of the constructor with the identical parameter list.
    return new UseCasesModule_ProvideRemoveAllMailUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, mailRepoProvider, gsonProvider);
  }

  public static RemoveAllMailUseCase provideRemoveAllMailUseCase(UseCasesModule instance,
      IUserRepository userRepository, INetworkManager networkManager,
      IPurpleMailRepository mailRepository, Gson gson) {
    // Null from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoveAllMailUseCase(userRepository, networkManager, mailRepository, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
