/*
 * Provides TestPopLightUseCase built from the user repository, a network manager and Gson. Each is
 * taken from its provider when get() runs and passed to UseCasesModule.provideTestPopLightUseCase.
 */
package di.module;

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
    // Providers are resolved left to right, user repository first, and the module method is called
    // again on each invocation with no caching here.
    return provideTestPopLightUseCase(module, userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideTestPopLightUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    // create only wraps the constructor, and the provider order must stay user repository, network
    // manager, Gson.
    return new UseCasesModule_ProvideTestPopLightUseCaseFactory(module, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static TestPopLightUseCase provideTestPopLightUseCase(UseCasesModule instance,
      IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTestPopLightUseCase(userRepository, networkManager, gson));
  }
}
