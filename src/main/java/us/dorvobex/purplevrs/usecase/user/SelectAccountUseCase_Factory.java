/*
 * Supplies SelectAccountUseCase instances. They are built from the same ten dependencies, in the
 * same order, that ReLoginUseCase_Factory wires into ReLoginUseCase: Context, AppStateHolder, the
 * user repository, the SIP registration manager, Gson, the settings repository, the network
 * manager, the analytics logger and the two push notification token use cases. The constructor
 * stores one provider per dependency. get resolves all of them on each call and routes the values
 * through newInstance to the SelectAccountUseCase constructor. create and newInstance give static
 * access to these two steps.
 */
package us.dorvobex.purplevrs.usecase.user;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;

public final class SelectAccountUseCase_Factory implements Factory<SelectAccountUseCase> {
  /**
   * Every field is a provider fixed at construction; values are resolved only inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppStateHolder> appStateHolderProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * GetPushNotificationTokenUseCase and RegistrationPushNotificationTokenUseCase also come from
   * providers, so their lifetime follows their own bindings, not this factory.
   */
  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  /**
   * Stores the ten providers as given, without checks. A null provider fails with a
   * NullPointerException only when get calls it.
   */
  public SelectAccountUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appStateHolderProvider = appStateHolderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
  }

  @Override
  public SelectAccountUseCase get() {
    // Resolves context first and the registration token use case last. An exception from any
    // provider stops the build, and each successful call yields a new SelectAccountUseCase.
    return newInstance(contextProvider.get(), appStateHolderProvider.get(), userRepositoryProvider.get(), registrationManagerProvider.get(), gsonProvider.get(), settingsRepositoryProvider.get(), networkManagerProvider.get(), analyticsLoggerProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but static, so callers need no existing factory
   * instance.
   */
  public static SelectAccountUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    return new SelectAccountUseCase_Factory(contextProvider, appStateHolderProvider, userRepositoryProvider, registrationManagerProvider, gsonProvider, settingsRepositoryProvider, networkManagerProvider, analyticsLoggerProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider);
  }

  /**
   * Takes already resolved values. get delegates here, so the use case is constructed in one
   * place.
   */
  public static SelectAccountUseCase newInstance(Context context, AppStateHolder appStateHolder,
      IUserRepository userRepository, ISIPRegistrationManager registrationManager, Gson gson,
      ISettingsRepository settingsRepository, INetworkManager networkManager,
      IAnalyticsLogger analyticsLogger,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase) {
    // Values are forwarded unchanged, and the order here must match the SelectAccountUseCase
    // constructor.
    return new SelectAccountUseCase(context, appStateHolder, userRepository, registrationManager, gson, settingsRepository, networkManager, analyticsLogger, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase);
  }
}
