/*
 * Builds ForgetPasswordUseCase objects from four dependencies. Each get() resolves an application
 * Context, a GeneralConfig, an INetworkManager and an IEnvironmentRepository from their providers.
 * Those four values go, in that order, to UseCasesModule.provideForgetPasswordUseCase. A null
 * result is rejected with an exception. The create method wraps the constructor, and the static
 * provide method performs the module call for wiring code that already holds the dependencies.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;

public final class UseCasesModule_ProvideForgetPasswordUseCaseFactory
    implements Factory<ForgetPasswordUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> appContextProvider;

  /**
   * The GeneralConfig is pulled through a provider like the other inputs, so its value is read at
   * each get() rather than fixed when the factory is built.
   */
  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Only references are stored here; no dependency is resolved until get() runs.
   */
  public UseCasesModule_ProvideForgetPasswordUseCaseFactory(
      UseCasesModule module,
      Provider<Context> appContextProvider,
      Provider<GeneralConfig> generalConfigProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  /**
   * Java's left-to-right argument evaluation means the providers are queried in the order context,
   * config, network manager, environment repository, and nothing is cached between calls.
   */
  @Override
  public ForgetPasswordUseCase get() {
    return provideForgetPasswordUseCase(
        module,
        appContextProvider.get(),
        generalConfigProvider.get(),
        networkManagerProvider.get(),
        environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideForgetPasswordUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> appContextProvider,
      Provider<GeneralConfig> generalConfigProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideForgetPasswordUseCaseFactory(
        module,
        appContextProvider,
        generalConfigProvider,
        networkManagerProvider,
        environmentRepositoryProvider);
  }

  /**
   * Parameter order mirrors the module method exactly; swapping two arguments of different types
   * would no longer compile, while the forwarding order keeps each value in its matching slot.
   */
  public static ForgetPasswordUseCase provideForgetPasswordUseCase(
      UseCasesModule instance,
      Context appContext,
      GeneralConfig generalConfig,
      INetworkManager networkManager,
      IEnvironmentRepository environmentRepository) {
    // A null return from the module surfaces as a NullPointerException here instead of an empty
    // binding.
    return Preconditions.checkNotNullFromProvides(
        instance.provideForgetPasswordUseCase(
            appContext, generalConfig, networkManager, environmentRepository));
  }
}
