/*
 * Builds a DefaultGreetingUseCase by handing a Context, an IUserRepository, an INetworkManager and
 * a Gson instance to UseCasesModule.provideDefaultGreetingUseCase. Each get call pulls all four
 * dependencies from their providers at that moment, and the factory caches nothing. create and the
 * constructor only store the providers. The static provide method is the shared path for get and
 * for direct callers, and it turns a null module result into a NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase;

public final class UseCasesModule_ProvideDefaultGreetingUseCaseFactory implements Factory<DefaultGreetingUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideDefaultGreetingUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultGreetingUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // user repository, network manager, Gson.
    return provideDefaultGreetingUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideDefaultGreetingUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideDefaultGreetingUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static DefaultGreetingUseCase provideDefaultGreetingUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    // A null from the module shows up here as a NullPointerException, not later at the injection
    // site.
    return Preconditions.checkNotNull(instance.provideDefaultGreetingUseCase(context, userRepository, networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
