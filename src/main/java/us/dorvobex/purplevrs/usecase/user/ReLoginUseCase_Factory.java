/*
 * Supplies ReLoginUseCase instances, which depend on ten collaborators: an Android Context, the
 * app state holder, the user and settings repositories, the SIP registration manager, the network
 * manager, Gson, the analytics logger and two push notification token use cases. Each dependency
 * is held as a provider field set once in the constructor. get resolves all ten and passes them
 * through newInstance to the ReLoginUseCase constructor, producing a new object on each call. The
 * constructor, create, get and newInstance share one parameter order, which must stay aligned
 * across all four.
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

public final class ReLoginUseCase_Factory implements Factory<ReLoginUseCase> {
  /**
   * Fields hold providers rather than values, so nothing is resolved until get runs.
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
   * The push token use cases are injected as providers too, so each ReLoginUseCase receives
   * whatever instances those bindings give.
   */
  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  /**
   * No argument is checked here. A null provider surfaces as a NullPointerException only when get
   * dereferences it.
   */
  public ReLoginUseCase_Factory(Provider<Context> contextProvider,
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
  public ReLoginUseCase get() {
    // Resolves the providers in parameter order, context first and the registration token use case
    // last. If any provider throws, no ReLoginUseCase is built and the exception propagates.
    return newInstance(contextProvider.get(), appStateHolderProvider.get(), userRepositoryProvider.get(), registrationManagerProvider.get(), gsonProvider.get(), settingsRepositoryProvider.get(), networkManagerProvider.get(), analyticsLoggerProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get());
  }

  public static ReLoginUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    // Static shortcut around the constructor, taking the same ten providers in the same order.
    return new ReLoginUseCase_Factory(contextProvider, appStateHolderProvider, userRepositoryProvider, registrationManagerProvider, gsonProvider, settingsRepositoryProvider, networkManagerProvider, analyticsLoggerProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider);
  }

  /**
   * Direct path that skips providers, for callers already holding the ten resolved dependencies.
   * get also delegates here.
   */
  public static ReLoginUseCase newInstance(Context context, AppStateHolder appStateHolder,
      IUserRepository userRepository, ISIPRegistrationManager registrationManager, Gson gson,
      ISettingsRepository settingsRepository, INetworkManager networkManager,
      IAnalyticsLogger analyticsLogger,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase) {
    // The ten values go to the ReLoginUseCase constructor unchanged and in the order received.
    return new ReLoginUseCase(context, appStateHolder, userRepository, registrationManager, gson, settingsRepository, networkManager, analyticsLogger, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase);
  }
}
