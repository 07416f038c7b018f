/*
 * Builds a SetMailReadUseCase by pulling a network manager, a Gson instance and a mail repository
 * from their providers and passing them to UseCasesModule.provideSetMailReadUseCase. The factory
 * keeps no result, so every get() call asks each provider again and runs the module method again.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase;

public final class UseCasesModule_ProvideSetMailReadUseCaseFactory implements Factory<SetMailReadUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IPurpleMailRepository> mailRepoProvider;

  public UseCasesModule_ProvideSetMailReadUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.mailRepoProvider = mailRepoProvider;
  }

  @Override
  public SetMailReadUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order network
    // manager, Gson, mail repository before the module method runs.
    return provideSetMailReadUseCase(module, networkManagerProvider.get(), gsonProvider.get(), mailRepoProvider.get());
  }

  public static UseCasesModule_ProvideSetMailReadUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    return new UseCasesModule_ProvideSetMailReadUseCaseFactory(module, networkManagerProvider, gsonProvider, mailRepoProvider);
  }

  public static SetMailReadUseCase provideSetMailReadUseCase(UseCasesModule instance,
      INetworkManager networkManager, Gson gson, IPurpleMailRepository mailRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSetMailReadUseCase(networkManager, gson, mailRepo));
  }
}
