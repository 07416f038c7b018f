/*
 * Supplies a SaveE911AddressUseCase on demand. It pulls a user repository, Android resources, a
 * network manager and a Gson instance from their providers and passes them to
 * UseCasesModule.provideSaveE911AddressUseCase. The module and the four providers are fixed at
 * construction, through either the constructor or the static create method, and no other state is
 * kept. Each get() call asks every provider again and reruns the module method, and the static
 * helper rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase;

public final class UseCasesModule_ProvideSaveE911AddressUseCaseFactory implements Factory<SaveE911AddressUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideSaveE911AddressUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SaveE911AddressUseCase get() {
    // The providers are queried left to right in parameter order, once per call. Nothing is cached
    // here, so repeated calls rerun the module method.
    return provideSaveE911AddressUseCase(module, userRepositoryProvider.get(), resourcesProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSaveE911AddressUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSaveE911AddressUseCaseFactory(module, userRepositoryProvider, resourcesProvider, networkManagerProvider, gsonProvider);
  }

  public static SaveE911AddressUseCase provideSaveE911AddressUseCase(UseCasesModule instance,
      IUserRepository userRepository, Resources resources, INetworkManager networkManager,
      Gson gson) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // passing the null on to the caller.
    return Preconditions.checkNotNull(instance.provideSaveE911AddressUseCase(userRepository, resources, networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
