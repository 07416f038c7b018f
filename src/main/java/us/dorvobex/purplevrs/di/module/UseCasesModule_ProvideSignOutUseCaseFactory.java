/*
 * Supplies a SignOutUseCase to Dagger, built by the module's provideSignOutUseCase from seven
 * dependencies: the settings and user repositories, the SIP registration manager, Gson, the SDK
 * manager, the network manager and the analytics logger. The constructor and create store the
 * module with one provider per dependency. get resolves all of them and hands them to the static
 * helper, which refuses a null result. The constructor, create, get and the helper all share one
 * positional parameter order, so adding or reordering a dependency means changing all four
 * together.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;

public final class UseCasesModule_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * The seven providers are kept unresolved, and nothing is fetched from them until get runs.
   */
  public UseCasesModule_ProvideSignOutUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public SignOutUseCase get() {
    // Providers are resolved left to right, from the settings repository first to the analytics
    // logger last. If any provider throws, the later ones are not called and the module method is
    // not reached.
    return provideSignOutUseCase(module, settingsRepositoryProvider.get(), registrationManagerProvider.get(), userRepositoryProvider.get(), gsonProvider.get(), sdkManagerProvider.get(), networkManagerProvider.get(), analyticsLoggerProvider.get());
  }

  public static UseCasesModule_ProvideSignOutUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new UseCasesModule_ProvideSignOutUseCaseFactory(module, settingsRepositoryProvider, registrationManagerProvider, userRepositoryProvider, gsonProvider, sdkManagerProvider, networkManagerProvider, analyticsLoggerProvider);
  }

  /**
   * Arguments reach the module method in exactly the order received, so two same-typed swaps would
   * compile only if the types matched, which none of these seven do.
   */
  public static SignOutUseCase provideSignOutUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository,
      ISIPRegistrationManager registrationManager, IUserRepository userRepository, Gson gson,
      ISDKManager sdkManager, INetworkManager networkManager, IAnalyticsLogger analyticsLogger) {
    // A null from the module raises a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideSignOutUseCase(settingsRepository, registrationManager, userRepository, gson, sdkManager, networkManager, analyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
