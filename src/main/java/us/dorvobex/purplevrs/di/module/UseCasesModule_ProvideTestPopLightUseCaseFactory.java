/*
 * Supplies a TestPopLightUseCase to Dagger, built by the module's provideTestPopLightUseCase from
 * the user repository, the network manager and Gson. Providers are stored at construction and
 * resolved only inside get, in the order user repository, network manager, Gson. The static helper
 * then calls the module and rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase;

public final class UseCasesModule_ProvideTestPopLightUseCaseFactory implements Factory<TestPopLightUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideTestPopLightUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TestPopLightUseCase get() {
    // Each call resolves all three dependencies again and invokes the module again; this factory
    // holds no result between calls.
    return provideTestPopLightUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideTestPopLightUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideTestPopLightUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  /**
   * Public so callers holding a module and concrete dependencies can obtain the same null-checked
   * use case without providers.
   */
  public static TestPopLightUseCase provideTestPopLightUseCase(UseCasesModule instance,
      IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    // checkNotNull throws a NullPointerException carrying the message below if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideTestPopLightUseCase(userRepository, networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
