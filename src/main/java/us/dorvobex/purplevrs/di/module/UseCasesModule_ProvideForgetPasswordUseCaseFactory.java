/*
 * Produces a ForgetPasswordUseCase from four dependencies: an application Context, a
 * GeneralConfig, an INetworkManager and an IEnvironmentRepository. The constructor and create only
 * keep the module and the four providers. The work happens in get, which resolves every provider
 * and forwards the values to the static provide method. That method calls
 * UseCasesModule.provideForgetPasswordUseCase and refuses a null result.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;

public final class UseCasesModule_ProvideForgetPasswordUseCaseFactory implements Factory<ForgetPasswordUseCase> {
  private final UseCasesModule module;

  /**
   * The context is resolved from the graph like the other dependencies; this factory does not
   * check which kind of Context it receives.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvideForgetPasswordUseCaseFactory(UseCasesModule module,
      Provider<Context> appContextProvider, Provider<GeneralConfig> generalConfigProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public ForgetPasswordUseCase get() {
    // Arguments are evaluated left to right, so the context provider is resolved first and the
    // environment repository last; if one provider throws, the later ones are not queried.
    return provideForgetPasswordUseCase(module, appContextProvider.get(), generalConfigProvider.get(), networkManagerProvider.get(), environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideForgetPasswordUseCaseFactory create(UseCasesModule module,
      Provider<Context> appContextProvider, Provider<GeneralConfig> generalConfigProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideForgetPasswordUseCaseFactory(module, appContextProvider, generalConfigProvider, networkManagerProvider, environmentRepositoryProvider);
  }

  public static ForgetPasswordUseCase provideForgetPasswordUseCase(UseCasesModule instance,
      Context appContext, GeneralConfig generalConfig, INetworkManager networkManager,
      IEnvironmentRepository environmentRepository) {
    // A null returned by the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideForgetPasswordUseCase(appContext, generalConfig, networkManager, environmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
