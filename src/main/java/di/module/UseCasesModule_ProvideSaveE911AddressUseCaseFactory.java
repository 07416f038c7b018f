/*
 * Builds a SaveE911AddressUseCase by fetching a user repository, Android Resources, a network
 * manager and Gson from their providers and passing them to UseCasesModule. The providers are only
 * stored at construction. Each get() resolves all four again, in the order listed, and invokes the
 * module again, so this class holds no built instance. The static provide method can be used
 * directly once the four dependencies are already in hand.
 */
package di.module;

import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideSaveE911AddressUseCaseFactory
    implements Factory<SaveE911AddressUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Resources arrive through a provider like the others, so they are read at get() time rather
   * than captured when the factory is created.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideSaveE911AddressUseCaseFactory(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SaveE911AddressUseCase get() {
    // The user repository is fetched first and Gson last; each provider is called exactly once per
    // get().
    return provideSaveE911AddressUseCase(
        module,
        userRepositoryProvider.get(),
        resourcesProvider.get(),
        networkManagerProvider.get(),
        gsonProvider.get());
  }

  public static UseCasesModule_ProvideSaveE911AddressUseCaseFactory create(
      UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSaveE911AddressUseCaseFactory(
        module, userRepositoryProvider, resourcesProvider, networkManagerProvider, gsonProvider);
  }

  public static SaveE911AddressUseCase provideSaveE911AddressUseCase(
      UseCasesModule instance,
      IUserRepository userRepository,
      Resources resources,
      INetworkManager networkManager,
      Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSaveE911AddressUseCase(userRepository, resources, networkManager, gson));
  }
}
