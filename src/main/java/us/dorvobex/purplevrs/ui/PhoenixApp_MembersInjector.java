/*
 * Fills the injectable fields of a PhoenixApp instance from twenty-two providers covering use
 * cases, repositories, managers, the analytics logger and the Android injector. injectMembers
 * calls each provider once, in the order the fields are declared, and hands each value to a
 * matching static setter that assigns one field of the instance. The constructor and create only
 * store the providers, so nothing is resolved until injectMembers runs. Values are written after
 * the object exists, so PhoenixApp cannot rely on these fields before injection finishes.
 */
package us.dorvobex.purplevrs.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.IITRSCallGroupRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.notification.NotificationInitializer;
import us.dorvobex.purplevrs.tools.AutoCaller;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.GetPreferredAudioDeviceUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase;
import us.dorvobex.purplevrs.usecase.UpdateNotificationAccordingToSipStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetRedirectLogsToFileUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase;

public final class PhoenixApp_MembersInjector implements MembersInjector<PhoenixApp> {
  /**
   * Providers are held unresolved; each injectMembers call asks every one of them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<NotificationInitializer> notificationInitializerProvider;

  private final Provider<GetPreferredAudioDeviceUseCase> getPreferredAudioDeviceUseCaseProvider;

  private final Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider;

  private final Provider<UpdateNotificationAccordingToSipStateUseCase> updateNotificationAccordingToSipStateUseCaseProvider;

  private final Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider;

  private final Provider<AutoCaller> autoCallerProvider;

  private final Provider<GetRedirectLogsToFileUseCase> getRedirectLogsToFileUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  private final Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ICallManager> callManagerProvider;

  /**
   * Every parameter type differs, so a call that passes providers in the wrong order fails to
   * compile instead of mixing up dependencies; create relies on this exact order.
   */
  public PhoenixApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<NotificationInitializer> notificationInitializerProvider,
      Provider<GetPreferredAudioDeviceUseCase> getPreferredAudioDeviceUseCaseProvider,
      Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider,
      Provider<UpdateNotificationAccordingToSipStateUseCase> updateNotificationAccordingToSipStateUseCaseProvider,
      Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider,
      Provider<AutoCaller> autoCallerProvider,
      Provider<GetRedirectLogsToFileUseCase> getRedirectLogsToFileUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ICallManager> callManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.addDeviceInventoryUseCaseProvider = addDeviceInventoryUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.notificationInitializerProvider = notificationInitializerProvider;
    this.getPreferredAudioDeviceUseCaseProvider = getPreferredAudioDeviceUseCaseProvider;
    this.itrsCallGroupRepositoryProvider = itrsCallGroupRepositoryProvider;
    this.updateNotificationAccordingToSipStateUseCaseProvider = updateNotificationAccordingToSipStateUseCaseProvider;
    this.setupSendEmergencyLocationFeatureUseCaseProvider = setupSendEmergencyLocationFeatureUseCaseProvider;
    this.autoCallerProvider = autoCallerProvider;
    this.getRedirectLogsToFileUseCaseProvider = getRedirectLogsToFileUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.observeSIPRegistrationEventsUseCaseProvider = observeSIPRegistrationEventsUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.unsubscribePushNotificationsUseCaseProvider = unsubscribePushNotificationsUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.callManagerProvider = callManagerProvider;
  }

  /**
   * Static form of the constructor that returns the MembersInjector interface, so callers need not
   * name this concrete class.
   */
  public static MembersInjector<PhoenixApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<NotificationInitializer> notificationInitializerProvider,
      Provider<GetPreferredAudioDeviceUseCase> getPreferredAudioDeviceUseCaseProvider,
      Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider,
      Provider<UpdateNotificationAccordingToSipStateUseCase> updateNotificationAccordingToSipStateUseCaseProvider,
      Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider,
      Provider<AutoCaller> autoCallerProvider,
      Provider<GetRedirectLogsToFileUseCase> getRedirectLogsToFileUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ICallManager> callManagerProvider) {
    return new PhoenixApp_MembersInjector(dispatchingAndroidInjectorProvider, addDeviceInventoryUseCaseProvider, getCurrentUserUseCaseProvider, getUsersListUseCaseProvider, sdkManagerProvider, notificationInitializerProvider, getPreferredAudioDeviceUseCaseProvider, itrsCallGroupRepositoryProvider, updateNotificationAccordingToSipStateUseCaseProvider, setupSendEmergencyLocationFeatureUseCaseProvider, autoCallerProvider, getRedirectLogsToFileUseCaseProvider, featureConfigUseCaseProvider, observeSIPRegistrationEventsUseCaseProvider, performSIPRegistrationUseCaseProvider, unsubscribePushNotificationsUseCaseProvider, signOutUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, sipRegistrationManagerProvider, userRepositoryProvider, analyticsLoggerProvider, callManagerProvider);
  }

  /**
   * Values are fetched and assigned one at a time, so if a provider throws, the fields set before
   * it keep their new values and the rest keep whatever they held before.
   */
  @Override
  public void injectMembers(PhoenixApp instance) {
    // DispatchingAndroidInjector is what dagger.android uses to hand out injectors for framework
    // classes such as activities; here it is assigned like any other field.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAddDeviceInventoryUseCase(instance, addDeviceInventoryUseCaseProvider.get());
    injectGetCurrentUserUseCase(instance, getCurrentUserUseCaseProvider.get());
    injectGetUsersListUseCase(instance, getUsersListUseCaseProvider.get());
    injectSdkManager(instance, sdkManagerProvider.get());
    injectNotificationInitializer(instance, notificationInitializerProvider.get());
    injectGetPreferredAudioDeviceUseCase(instance, getPreferredAudioDeviceUseCaseProvider.get());
    injectItrsCallGroupRepository(instance, itrsCallGroupRepositoryProvider.get());
    injectUpdateNotificationAccordingToSipStateUseCase(instance, updateNotificationAccordingToSipStateUseCaseProvider.get());
    injectSetupSendEmergencyLocationFeatureUseCase(instance, setupSendEmergencyLocationFeatureUseCaseProvider.get());
    injectAutoCaller(instance, autoCallerProvider.get());
    injectGetRedirectLogsToFileUseCase(instance, getRedirectLogsToFileUseCaseProvider.get());
    injectFeatureConfigUseCase(instance, featureConfigUseCaseProvider.get());
    injectObserveSIPRegistrationEventsUseCase(instance, observeSIPRegistrationEventsUseCaseProvider.get());
    injectPerformSIPRegistrationUseCase(instance, performSIPRegistrationUseCaseProvider.get());
    injectUnsubscribePushNotificationsUseCase(instance, unsubscribePushNotificationsUseCaseProvider.get());
    injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    injectGetPopLightsFeatureStateUseCase(instance, getPopLightsFeatureStateUseCaseProvider.get());
    injectSipRegistrationManager(instance, sipRegistrationManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectCallManager(instance, callManagerProvider.get());
  }

  /**
   * Each static setter writes one field without a null check, so passing null leaves PhoenixApp
   * holding null; being public, it can set this single field without building the whole injector.
   */
  public static void injectDispatchingAndroidInjector(PhoenixApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Replaces any value the field already held, so a repeated injection swaps in whatever the
   * provider returns that time.
   */
  public static void injectAddDeviceInventoryUseCase(PhoenixApp instance,
      AddDeviceInventoryUseCase addDeviceInventoryUseCase) {
    instance.addDeviceInventoryUseCase = addDeviceInventoryUseCase;
  }

  /**
   * A direct field write means PhoenixApp must give this field at least package access, which
   * works because both classes are in the ui package.
   */
  public static void injectGetCurrentUserUseCase(PhoenixApp instance,
      GetCurrentUserUseCase getCurrentUserUseCase) {
    instance.getCurrentUserUseCase = getCurrentUserUseCase;
  }

  /**
   * Like the other setters it touches no other field, so the setters can be called in any order
   * outside injectMembers.
   */
  public static void injectGetUsersListUseCase(PhoenixApp instance,
      GetUsersListUseCase getUsersListUseCase) {
    instance.getUsersListUseCase = getUsersListUseCase;
  }

  /**
   * Stores the SDK manager exactly as given; whether other components share the same object
   * depends on the provider's binding, not on this method.
   */
  public static void injectSdkManager(PhoenixApp instance, ISDKManager sdkManager) {
    instance.sdkManager = sdkManager;
  }

  /**
   * Nothing here invokes the initializer, so any work it does is left to the code that reads this
   * field.
   */
  public static void injectNotificationInitializer(PhoenixApp instance,
      NotificationInitializer notificationInitializer) {
    instance.notificationInitializer = notificationInitializer;
  }

  /**
   * Seventh value set by injectMembers; nothing in this class makes it depend on the fields set
   * before or after it.
   */
  public static void injectGetPreferredAudioDeviceUseCase(PhoenixApp instance,
      GetPreferredAudioDeviceUseCase getPreferredAudioDeviceUseCase) {
    instance.getPreferredAudioDeviceUseCase = getPreferredAudioDeviceUseCase;
  }

  /**
   * This method makes no copy, so PhoenixApp holds whatever object the provider returned.
   */
  public static void injectItrsCallGroupRepository(PhoenixApp instance,
      IITRSCallGroupRepository itrsCallGroupRepository) {
    instance.itrsCallGroupRepository = itrsCallGroupRepository;
  }

  /**
   * Stores the use case without invoking it; this class never reads any field back after writing
   * it.
   */
  public static void injectUpdateNotificationAccordingToSipStateUseCase(PhoenixApp instance,
      UpdateNotificationAccordingToSipStateUseCase updateNotificationAccordingToSipStateUseCase) {
    instance.updateNotificationAccordingToSipStateUseCase = updateNotificationAccordingToSipStateUseCase;
  }

  /**
   * Tenth assignment in injectMembers; if an earlier provider throws, this setter is never reached
   * in that call.
   */
  public static void injectSetupSendEmergencyLocationFeatureUseCase(PhoenixApp instance,
      SetupSendEmergencyLocationFeatureUseCase setupSendEmergencyLocationFeatureUseCase) {
    instance.setupSendEmergencyLocationFeatureUseCase = setupSendEmergencyLocationFeatureUseCase;
  }

  /**
   * Whether the AutoCaller comes from injectMembers or from a direct call, it replaces the value
   * already in PhoenixApp.autoCaller.
   */
  public static void injectAutoCaller(PhoenixApp instance, AutoCaller autoCaller) {
    instance.autoCaller = autoCaller;
  }

  /**
   * Stores the use case object, not its result, so whatever it returns is worked out when
   * PhoenixApp calls it rather than at injection time.
   */
  public static void injectGetRedirectLogsToFileUseCase(PhoenixApp instance,
      GetRedirectLogsToFileUseCase getRedirectLogsToFileUseCase) {
    instance.getRedirectLogsToFileUseCase = getRedirectLogsToFileUseCase;
  }

  /**
   * PhoenixApp calls the use case stored here, so replacing it through this setter after injection
   * changes what later calls reach.
   */
  public static void injectFeatureConfigUseCase(PhoenixApp instance,
      FeatureConfigUseCase featureConfigUseCase) {
    instance.featureConfigUseCase = featureConfigUseCase;
  }

  /**
   * Stored separately from the registration use case and manager set below, each from its own
   * provider.
   */
  public static void injectObserveSIPRegistrationEventsUseCase(PhoenixApp instance,
      ObserveSIPRegistrationEventsUseCase observeSIPRegistrationEventsUseCase) {
    instance.observeSIPRegistrationEventsUseCase = observeSIPRegistrationEventsUseCase;
  }

  /**
   * The same use case type is also passed to NotificationViewModel by its factory, each time
   * through a separate provider.
   */
  public static void injectPerformSIPRegistrationUseCase(PhoenixApp instance,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase) {
    instance.performSIPRegistrationUseCase = performSIPRegistrationUseCase;
  }

  /**
   * Assigning this unsubscribes nothing; the use case runs only when PhoenixApp invokes it.
   */
  public static void injectUnsubscribePushNotificationsUseCase(PhoenixApp instance,
      UnsubscribePushNotificationsUseCase unsubscribePushNotificationsUseCase) {
    instance.unsubscribePushNotificationsUseCase = unsubscribePushNotificationsUseCase;
  }

  /**
   * Holds the sign-out use case as a plain field; calling this setter again swaps in a different
   * object.
   */
  public static void injectSignOutUseCase(PhoenixApp instance, SignOutUseCase signOutUseCase) {
    instance.signOutUseCase = signOutUseCase;
  }

  /**
   * Writes only the use case reference; no feature state is read during injection.
   */
  public static void injectGetPopLightsFeatureStateUseCase(PhoenixApp instance,
      GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase) {
    instance.getPopLightsFeatureStateUseCase = getPopLightsFeatureStateUseCase;
  }

  /**
   * Set nineteenth, after both SIP use cases, but each is its own field, so this class sets no
   * dependency among them.
   */
  public static void injectSipRegistrationManager(PhoenixApp instance,
      ISIPRegistrationManager sipRegistrationManager) {
    instance.sipRegistrationManager = sipRegistrationManager;
  }

  /**
   * The same IUserRepository type that NotificationViewModel_Factory passes to the view model;
   * whether both get one object depends on the bindings behind the providers.
   */
  public static void injectUserRepository(PhoenixApp instance, IUserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Stores the logger for PhoenixApp; nothing is logged during injection.
   */
  public static void injectAnalyticsLogger(PhoenixApp instance,
      IAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Last setter called by injectMembers, so once a call has set this field, every earlier
   * assignment in that call has completed.
   */
  public static void injectCallManager(PhoenixApp instance, ICallManager callManager) {
    instance.callManager = callManager;
  }
}
