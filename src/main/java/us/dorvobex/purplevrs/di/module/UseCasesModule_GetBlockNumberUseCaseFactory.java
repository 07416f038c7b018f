/*
 * Supplies a BlockNumberUseCase by resolving the network manager, contact repository and Gson from
 * their providers and passing them to UseCasesModule's method. Every get() call resolves all three
 * and asks the module again, keeping nothing. A null from the module raises NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;

public final class UseCasesModule_GetBlockNumberUseCaseFactory implements Factory<BlockNumberUseCase> {
    private final UseCasesModule module;

    private final Provider<INetworkManager> networkManagerProvider;

    private final Provider<IContactRepository> contactRepositoryProvider;

    private final Provider<Gson> gsonProvider;

    public UseCasesModule_GetBlockNumberUseCaseFactory(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.networkManagerProvider = networkManagerProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public BlockNumberUseCase get() {
        // Providers are queried left to right, so the network manager is resolved before the
        // contact repository and Gson. If one throws, the later ones and the module are not
        // called.
        return getBlockNumberUseCase(module, networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
    }

    public static UseCasesModule_GetBlockNumberUseCaseFactory create(UseCasesModule module, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
        return new UseCasesModule_GetBlockNumberUseCaseFactory(module, networkManagerProvider, contactRepositoryProvider, gsonProvider);
    }

    /**
     * Static path for callers with resolved values, under the same non-null rule on the module's
     * result.
     */
    public static BlockNumberUseCase getBlockNumberUseCase(UseCasesModule instance, INetworkManager networkManager, IContactRepository contactRepository, Gson gson) {
        return Preconditions.checkNotNull(instance.getBlockNumberUseCase(networkManager, contactRepository, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
