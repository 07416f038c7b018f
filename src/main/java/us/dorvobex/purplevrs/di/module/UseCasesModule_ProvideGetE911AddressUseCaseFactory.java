/*
 * Produces GetE911AddressUseCase instances from three dependencies: a user repository, a network
 * manager and a Gson instance, each taken from a provider held since construction. get() resolves
 * the three providers and forwards the values with the UseCasesModule to the static
 * provideGetE911AddressUseCase. That method calls the module's provides method and refuses a null
 * result. The static method can also be called directly with values already in hand, skipping the
 * providers.
 */
package us.dorvobex.purplevrs.di.module;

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
    // Providers are queried left to right: user repository, then network manager, then Gson.
    return provideGetE911AddressUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideGetE911AddressUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetE911AddressUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static GetE911AddressUseCase provideGetE911AddressUseCase(UseCasesModule module,
      IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    // A null from the module ends in a NullPointerException that carries this message, so get()
    // never hands out null.
    return Preconditions.checkNotNull(module.provideGetE911AddressUseCase(userRepository, networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
