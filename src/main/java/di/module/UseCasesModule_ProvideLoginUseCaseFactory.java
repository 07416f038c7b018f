/*
 * Supplies a LoginUseCase by passing a network manager, the application Context, a user repository
 * and Gson to UseCasesModule.provideLoginUseCase. The constructor or create() only stores the four
 * providers, and they are read only when get() runs. get() then delegates to the static
 * provideLoginUseCase, which callers that already hold the four dependencies can also use
 * directly.
 */
package di.module;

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

  private final Provider<Context> appContextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideLoginUseCaseFactory(
      UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Context> appContextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.appContextProvider = appContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginUseCase get() {
    // Resolution happens here rather than at construction, so a provider that fails does so each
    // time a LoginUseCase is requested, and the module is not reached in that case.
    return provideLoginUseCase(
        module,
        networkManagerProvider.get(),
        appContextProvider.get(),
        userRepositoryProvider.get(),
        gsonProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order; it does no checking, so a
   * null provider only shows up as a NullPointerException when get() dereferences it.
   */
  public static UseCasesModule_ProvideLoginUseCaseFactory create(
      UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Context> appContextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideLoginUseCaseFactory(
        module,
        networkManagerProvider,
        appContextProvider,
        userRepositoryProvider,
        gsonProvider);
  }

  public static LoginUseCase provideLoginUseCase(
      UseCasesModule instance,
      INetworkManager networkManager,
      Context appContext,
      IUserRepository userRepository,
      Gson gson) {
    // A null from the module's provideLoginUseCase becomes a NullPointerException here instead of
    // a null reaching the object that asked for it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginUseCase(networkManager, appContext, userRepository, gson));
  }
}
