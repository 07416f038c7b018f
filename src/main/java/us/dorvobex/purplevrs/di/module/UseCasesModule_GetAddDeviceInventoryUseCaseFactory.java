/*
 * Supplies an AddDeviceInventoryUseCase from UseCasesModule, built from the network manager,
 * environment repository and a Gson instance resolved from their providers. get() resolves the
 * three providers in that order on every call and hands them, with the module, to the static
 * method. That method forwards them to the module and throws NullPointerException if it returns
 * null. No use case instance is kept between calls.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;

public final class UseCasesModule_GetAddDeviceInventoryUseCaseFactory implements Factory<AddDeviceInventoryUseCase> {
    private final UseCasesModule module;

    private final Provider<INetworkManager> networkManagerProvider;

    private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

    /**
     * The Gson given to the use case is whatever this provider yields at get() time, passed
     * through without change.
     */
    private final Provider<Gson> gsonProvider;

    public UseCasesModule_GetAddDeviceInventoryUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.networkManagerProvider = networkManagerProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AddDeviceInventoryUseCase get() {
        return getAddDeviceInventoryUseCase(module, networkManagerProvider.get(), environmentRepositoryProvider.get(), gsonProvider.get());
    }

    public static UseCasesModule_GetAddDeviceInventoryUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<Gson> gsonProvider) {
        return new UseCasesModule_GetAddDeviceInventoryUseCaseFactory(module, networkManagerProvider, environmentRepositoryProvider, gsonProvider);
    }

    public static AddDeviceInventoryUseCase getAddDeviceInventoryUseCase(UseCasesModule instance, INetworkManager networkManager, IEnvironmentRepository environmentRepository, Gson gson) {
        // checkNotNull makes a null from the module fail here with the quoted message, instead of
        // reaching the class that injects the use case.
        return Preconditions.checkNotNull(instance.getAddDeviceInventoryUseCase(networkManager, environmentRepository, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
