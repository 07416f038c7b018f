/*
 * Builds RemoveMailUseCase objects from four dependencies (network manager, mail repository, Gson
 * and settings repository) that are fetched from providers on each get() and handed to
 * UseCasesModule.provideRemoveMailUseCase. The static helper performing that call rejects a null
 * result, so injected code always receives an object.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;

public final class UseCasesModule_ProvideRemoveMailUseCaseFactory implements Factory<RemoveMailUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IPurpleMailRepository> mailRepoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider for ISettingsRepository, passed as the last argument to the module method.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideRemoveMailUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> mailRepoProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.mailRepoProvider = mailRepoProvider;
    this.gsonProvider = gsonProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public RemoveMailUseCase get() {
    // All four providers are queried left to right each time; a provider failure aborts before the
    // module method is called.
    return provideRemoveMailUseCase(module, networkManagerProvider.get(), mailRepoProvider.get(), gsonProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideRemoveMailUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> mailRepoProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveMailUseCaseFactory(module, networkManagerProvider, mailRepoProvider, gsonProvider, settingsRepositoryProvider);
  }

  public static RemoveMailUseCase provideRemoveMailUseCase(UseCasesModule instance,
      INetworkManager networkManager, IPurpleMailRepository mailRepository, Gson gson,
      ISettingsRepository settingsRepository) {
    // A null from the module becomes a NullPointerException with this message, so callers of this
    // helper never receive null.
    return Preconditions.checkNotNull(instance.provideRemoveMailUseCase(networkManager, mailRepository, gson, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
