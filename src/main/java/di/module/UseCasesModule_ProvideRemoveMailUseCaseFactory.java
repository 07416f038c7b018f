/*
 * Builds a RemoveMailUseCase by fetching a network manager, a mail repository, a Gson instance and
 * a settings repository from their providers and handing them to UseCasesModule. The providers are
 * stored at construction and read only inside get(), so each call fetches fresh values and invokes
 * the module again. This class caches nothing, and any reuse of a single instance has to come from
 * whatever wraps the factory. The static provide method does the module call and null check on its
 * own.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideRemoveMailUseCaseFactory
    implements Factory<RemoveMailUseCase> {
  /**
   * Fixed module instance; every built use case comes from its provideRemoveMailUseCase method.
   */
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * The parameter order here differs from the call history factory, so positional callers must
   * match this constructor exactly.
   */
  private final Provider<IPurpleMailRepository> mailRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideRemoveMailUseCaseFactory(
      UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> mailRepoProvider,
      Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.mailRepoProvider = mailRepoProvider;
    this.gsonProvider = gsonProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public RemoveMailUseCase get() {
    // Dependencies are fetched in argument order, network manager first and settings repository
    // last, before the module is called.
    return provideRemoveMailUseCase(
        module,
        networkManagerProvider.get(),
        mailRepoProvider.get(),
        gsonProvider.get(),
        settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideRemoveMailUseCaseFactory create(
      UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> mailRepoProvider,
      Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideRemoveMailUseCaseFactory(
        module,
        networkManagerProvider,
        mailRepoProvider,
        gsonProvider,
        settingsRepositoryProvider);
  }

  public static RemoveMailUseCase provideRemoveMailUseCase(
      UseCasesModule instance,
      INetworkManager networkManager,
      IPurpleMailRepository mailRepo,
      Gson gson,
      ISettingsRepository settingsRepository) {
    // Rejects a null result from the module with NullPointerException instead of passing it to the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoveMailUseCase(networkManager, mailRepo, gson, settingsRepository));
  }
}
