/*
 * Creates GetE911AddressUseCase by resolving a user repository, a network manager and a Gson
 * instance from their providers and passing all three to UseCasesModule. The constructor and
 * create() store the four references without resolving anything, so a dependency that cannot be
 * built only fails when get() is first called. Both get() and direct callers go through the static
 * method, which rejects a null from the module.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase;

public final class UseCasesModule_ProvideGetE911AddressUseCaseFactory implements Factory<GetE911AddressUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideGetE911AddressUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetE911AddressUseCase get() {
    // The three providers are queried in argument order, the user repository first and Gson last,
    // once per call. No result is kept between calls.
    return provideGetE911AddressUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetE911AddressUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetE911AddressUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static GetE911AddressUseCase provideGetE911AddressUseCase(UseCasesModule instance,
      IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetE911AddressUseCase(userRepository, networkManager, gson));
  }
}
