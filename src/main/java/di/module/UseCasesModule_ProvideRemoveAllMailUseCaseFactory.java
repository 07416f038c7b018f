/*
 * Produces a RemoveAllMailUseCase by passing a user repository, a network manager, a mail
 * repository and Gson to UseCasesModule.provideRemoveAllMailUseCase. The constructor or create()
 * stores the four providers, and get() resolves them on each call. The values go to the static
 * helper, which calls the module and rejects null.
 */
package di.module;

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
   * Its value reaches the module as the third argument, named mailRepository there.
   */
  private final Provider<IPurpleMailRepository> mailRepoProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideRemoveAllMailUseCaseFactory(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> mailRepoProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.mailRepoProvider = mailRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoveAllMailUseCase get() {
    // Providers are read left to right, so the mail repository is resolved after the network
    // manager and before Gson.
    return provideRemoveAllMailUseCase(
        module,
        userRepositoryProvider.get(),
        networkManagerProvider.get(),
        mailRepoProvider.get(),
        gsonProvider.get());
  }

  public static UseCasesModule_ProvideRemoveAllMailUseCaseFactory create(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> mailRepoProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideRemoveAllMailUseCaseFactory(
        module, userRepositoryProvider, networkManagerProvider, mailRepoProvider, gsonProvider);
  }

  public static RemoveAllMailUseCase provideRemoveAllMailUseCase(
      UseCasesModule instance,
      IUserRepository userRepository,
      INetworkManager networkManager,
      IPurpleMailRepository mailRepository,
      Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // caller never receives an empty reference.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoveAllMailUseCase(userRepository, networkManager, mailRepository, gson));
  }
}
