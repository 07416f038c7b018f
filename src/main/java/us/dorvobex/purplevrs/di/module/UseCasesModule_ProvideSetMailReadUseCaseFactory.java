/*
 * Supplies a SetMailReadUseCase to Dagger's object graph by calling the module's
 * provideSetMailReadUseCase. The constructor and create only store the module and three providers.
 * Each get call then resolves a network manager, a Gson instance and a mail repository, in that
 * order, and passes them with the module to the static helper, which rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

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
    // Every call resolves all three providers again and calls the module again, so this class
    // keeps no instance between calls. Any reuse depends on what the providers and the module
    // return.
    return provideSetMailReadUseCase(module, networkManagerProvider.get(), gsonProvider.get(), mailRepoProvider.get());
  }

  public static UseCasesModule_ProvideSetMailReadUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    return new UseCasesModule_ProvideSetMailReadUseCaseFactory(module, networkManagerProvider, gsonProvider, mailRepoProvider);
  }

  public static SetMailReadUseCase provideSetMailReadUseCase(UseCasesModule instance,
      INetworkManager networkManager, Gson gson, IPurpleMailRepository mailRepo) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideSetMailReadUseCase(networkManager, gson, mailRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
