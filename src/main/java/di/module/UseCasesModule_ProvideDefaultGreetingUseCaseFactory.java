/*
 * Assembles DefaultGreetingUseCase objects from four dependencies. On each get(), the factory
 * resolves a Context, an IUserRepository, an INetworkManager and a Gson from their providers. It
 * then forwards them in that order to UseCasesModule.provideDefaultGreetingUseCase and rejects a
 * null result. The static create and provide methods let wiring code reach the same path without
 * going through the Factory interface.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase;

public final class UseCasesModule_ProvideDefaultGreetingUseCaseFactory
    implements Factory<DefaultGreetingUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps only providers, so none of the four dependencies is created until get() is called;
   * constructing the factory has no side effects on them.
   */
  public UseCasesModule_ProvideDefaultGreetingUseCaseFactory(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in the order context, user
   * repository, network manager, Gson, each time this runs; no value is reused between calls.
   */
  @Override
  public DefaultGreetingUseCase get() {
    return provideDefaultGreetingUseCase(
        module,
        contextProvider.get(),
        userRepositoryProvider.get(),
        networkManagerProvider.get(),
        gsonProvider.get());
  }

  public static UseCasesModule_ProvideDefaultGreetingUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideDefaultGreetingUseCaseFactory(
        module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  /**
   * Parameter order must line up with the module method, which takes context, user repository,
   * network manager and Gson in that sequence.
   */
  public static DefaultGreetingUseCase provideDefaultGreetingUseCase(
      UseCasesModule instance,
      Context context,
      IUserRepository userRepository,
      INetworkManager networkManager,
      Gson gson) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDefaultGreetingUseCase(context, userRepository, networkManager, gson));
  }
}
