/*
 * Supplies LoginUseCase through a Dagger Factory that holds four dependency providers: a network
 * manager, an Android Context, a user repository and Gson. get() resolves all four and passes them
 * in that order to UseCasesModule.provideLoginUseCase; the static provide method performs the call
 * and rejects a null result, and create() is a static alias for the constructor.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.LoginUseCase;

public final class UseCasesModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Resolved on each get() like the other providers; this factory does not check or convert the
   * Context it receives before passing it on.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideLoginUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Context> appContextProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.appContextProvider = appContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginUseCase get() {
    // Providers are queried left to right; if one throws, the ones after it are never called and
    // the module is not invoked.
    return provideLoginUseCase(module, networkManagerProvider.get(), appContextProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideLoginUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Context> appContextProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideLoginUseCaseFactory(module, networkManagerProvider, appContextProvider, userRepositoryProvider, gsonProvider);
  }

  public static LoginUseCase provideLoginUseCase(UseCasesModule instance,
      INetworkManager networkManager, Context appContext, IUserRepository userRepository,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideLoginUseCase(networkManager, appContext, userRepository, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
