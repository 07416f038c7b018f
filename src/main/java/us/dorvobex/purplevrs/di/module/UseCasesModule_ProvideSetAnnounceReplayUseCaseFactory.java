/*
 * Supplies a SetAnnounceReplayUseCase. It pulls an Android context, a user repository, a network
 * manager and Gson from their providers and passes them, in that order, to
 * UseCasesModule.provideSetAnnounceReplayUseCase. The module and the providers are fixed in final
 * fields at construction and no other state is held. Each get() call therefore resolves all four
 * dependencies anew and reruns the module method.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.SetAnnounceReplayUseCase;

public final class UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory implements Factory<SetAnnounceReplayUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores references. Nothing is resolved until get() runs.
   */
  public UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SetAnnounceReplayUseCase get() {
    // The providers are evaluated left to right. If any of them throws, the call stops before the
    // module method is reached.
    return provideSetAnnounceReplayUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static SetAnnounceReplayUseCase provideSetAnnounceReplayUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository, INetworkManager networkManager, Gson gson) {
    // A caller with resolved dependencies can use this directly. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSetAnnounceReplayUseCase(context, userRepository, networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
