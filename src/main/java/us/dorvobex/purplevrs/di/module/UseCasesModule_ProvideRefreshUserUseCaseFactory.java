/*
 * Supplies RefreshUserUseCase instances to Dagger's object graph by resolving four dependencies
 * (an Android Context, the user repository, the network manager and a Gson instance) and handing
 * them to UseCasesModule.provideRefreshUserUseCase. The providers are captured once at
 * construction; each get() asks every one of them for a value and then delegates to the static
 * helper, which rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;

public final class UseCasesModule_ProvideRefreshUserUseCaseFactory implements Factory<RefreshUserUseCase> {
  /**
   * The module whose provide method does the real construction; it is held for the factory's whole
   * lifetime and used by every get() call.
   */
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideRefreshUserUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RefreshUserUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in the order context,
    // user repository, network manager, Gson on every call; nothing is cached here.
    return provideRefreshUserUseCase(module, contextProvider.get(), userRepositoryProvider.get(),
        networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideRefreshUserUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideRefreshUserUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static RefreshUserUseCase provideRefreshUserUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository, INetworkManager networkManager,
      Gson gson) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of letting null flow into the graph.
    return Preconditions.checkNotNull(instance.provideRefreshUserUseCase(context, userRepository, networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
