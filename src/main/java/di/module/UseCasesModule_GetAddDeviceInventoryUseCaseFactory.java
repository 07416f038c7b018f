/*
 * Supplies an AddDeviceInventoryUseCase by calling UseCasesModule with a network manager, an
 * environment repository and a Gson instance. get() pulls each dependency from its provider on
 * every call and forwards them to the static method. That method calls the module and throws on a
 * null result. No use case is kept between calls.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;

public final class UseCasesModule_GetAddDeviceInventoryUseCaseFactory implements Factory<AddDeviceInventoryUseCase> {
  /**
   * Module whose getAddDeviceInventoryUseCase method does the construction; fixed when the factory
   * is created.
   */
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_GetAddDeviceInventoryUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddDeviceInventoryUseCase get() {
    // Dependencies are fetched in argument order: network manager, environment repository, then
    // Gson.
    return getAddDeviceInventoryUseCase(module, networkManagerProvider.get(), environmentRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * Static way to build the factory with the same arguments as the constructor.
   */
  public static UseCasesModule_GetAddDeviceInventoryUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_GetAddDeviceInventoryUseCaseFactory(module, networkManagerProvider, environmentRepositoryProvider, gsonProvider);
  }

  public static AddDeviceInventoryUseCase getAddDeviceInventoryUseCase(UseCasesModule instance,
      INetworkManager networkManager, IEnvironmentRepository environmentRepository, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // never yields a null use case.
    return Preconditions.checkNotNullFromProvides(instance.getAddDeviceInventoryUseCase(networkManager, environmentRepository, gson));
  }
}
