/*
 * Supplies a SelectAccountUseCase built from seven dependencies: an Android context, a user
 * repository, a network manager, a SIP registration manager, Gson, a settings repository and an
 * analytics logger. Each dependency comes from its own provider on every get() call. They are
 * passed in that fixed order to UseCasesModule.provideSelectAccountUseCase through the static
 * helper, which refuses a null result. The module and the providers are stored once in final
 * fields, set by either the constructor or create, and nothing else is shared between calls.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase;

public final class UseCasesModule_ProvideSelectAccountUseCaseFactory implements Factory<SelectAccountUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores references only. No provider is queried until get() runs, so building the factory
   * creates no dependency.
   */
  public UseCasesModule_ProvideSelectAccountUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public SelectAccountUseCase get() {
    // All seven providers are resolved left to right on each call before the module method runs.
    // If any provider throws, the call stops before the use case is built.
    return provideSelectAccountUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), registrationManagerProvider.get(), gsonProvider.get(), settingsRepositoryProvider.get(), analyticsLoggerProvider.get());
  }

  public static UseCasesModule_ProvideSelectAccountUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    // Same as calling the constructor with these arguments in the same order.
    return new UseCasesModule_ProvideSelectAccountUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, registrationManagerProvider, gsonProvider, settingsRepositoryProvider, analyticsLoggerProvider);
  }

  public static SelectAccountUseCase provideSelectAccountUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository, INetworkManager networkManager,
      ISIPRegistrationManager registrationManager, Gson gson,
      ISettingsRepository settingsRepository, IAnalyticsLogger analyticsLogger) {
    // Hands already-resolved dependencies to the module, so a caller that holds instances can
    // bypass the providers. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelectAccountUseCase(context, userRepository, networkManager, registrationManager, gson, settingsRepository, analyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
