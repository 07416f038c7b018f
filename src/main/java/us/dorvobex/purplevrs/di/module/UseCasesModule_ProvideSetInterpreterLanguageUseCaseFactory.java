/*
 * Supplies a SetInterpreterLanguageUseCase. It pulls an Android context, a user repository, a
 * network manager and Gson from their providers and passes them, in that order, to
 * UseCasesModule.provideSetInterpreterLanguageUseCase. The module and the four providers are fixed
 * in final fields at construction, by either the constructor or create, and no other state is
 * held. Every get() call resolves all four dependencies again and reruns the module method through
 * the static helper, which rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.settings.SetInterpreterLanguageUseCase;

public final class UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory implements Factory<SetInterpreterLanguageUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores references. No provider is queried here.
   */
  public UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SetInterpreterLanguageUseCase get() {
    // The providers are evaluated left to right. If one throws, the remaining ones are not queried
    // and the use case is not built.
    return provideSetInterpreterLanguageUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  public static SetInterpreterLanguageUseCase provideSetInterpreterLanguageUseCase(
      UseCasesModule instance, Context context, IUserRepository userRepository,
      INetworkManager networkManager, Gson gson) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSetInterpreterLanguageUseCase(context, userRepository, networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
