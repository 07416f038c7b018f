/*
 * Builds MainViewModel objects for Dagger's dependency graph from 28 providers: eight for app-wide
 * services (Context, Gson, SIP registration, user repository, network, analytics, SDK, calls) and
 * twenty for use cases. The providers are stored once when the factory is built, and none is
 * resolved until get() runs. get() then resolves every provider and passes the results to
 * newInstance(), which hands them unchanged to the MainViewModel constructor. create() is the
 * static entry point for building the factory, and newInstance() lets a caller that already holds
 * the dependencies skip the providers.
 */
package us.dorvobex.purplevrs.ui.main;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase;
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase;

/**
 * Dagger calls get() through the Factory contract, and nothing in this class caches its result, so
 * each call builds a new MainViewModel; any reuse must come from the caller's scope.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field holds one provider for one MainViewModel constructor argument, and the field order
   * matches the argument order. The providers are kept rather than resolved, so dependencies are
   * only built when get() runs.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The SIP registration manager arrives here as a raw interface, while the SIP use cases further
   * down have their own providers, so the view model gets both layers.
   */
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ICallManager> callManagerProvider;

  /**
   * Use-case providers start here and run in the same order as parameters 9 to 28 of
   * newInstance().
   */
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  private final Provider<NeedToShowWhatsNewUseCase> needToShowWhatsNewUseCaseProvider;

  private final Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

  private final Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider;

  private final Provider<GetUnreadVideoMailsCounterUseCase> getUnreadVideoMailsCounterUseCaseProvider;

  /**
   * The field name keeps the 10D spelling from the use-case type, so renaming one without the
   * other breaks the link to TrackUser10DNumberChangesUseCase.
   */
  private final Provider<TrackUser10DNumberChangesUseCase> trackUser10DNumberChangesUseCaseProvider;

  private final Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider;

  private final Provider<RemoveUserUseCase> removeUserUseCaseProvider;

  private final Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider;

  private final Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider;

  private final Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider;

  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  /**
   * The emergency-location setup use case reaches the view model like any other here, with no
   * ordering or condition applied by this factory.
   */
  private final Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  /**
   * This is the last provider, so it must stay the last argument in get(), create() and
   * newInstance() alike.
   */
  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory cannot
   * fail for lack of a dependency. It also checks nothing for null, so a null provider only shows
   * up later, as a NullPointerException in get().
   */
  public MainViewModel_Factory(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ICallManager> callManagerProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<NeedToShowWhatsNewUseCase> needToShowWhatsNewUseCaseProvider,
      Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider,
      Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider,
      Provider<GetUnreadVideoMailsCounterUseCase> getUnreadVideoMailsCounterUseCaseProvider,
      Provider<TrackUser10DNumberChangesUseCase> trackUser10DNumberChangesUseCaseProvider,
      Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider,
      Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider,
      Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider) {
    // The assignments just copy each parameter to the field of the same name. Their order does not
    // matter, because no field is read before the constructor returns.
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.needToShowWhatsNewUseCaseProvider = needToShowWhatsNewUseCaseProvider;
    this.featureConfigListUseCaseProvider = featureConfigListUseCaseProvider;
    this.syncVideoMailsUseCaseProvider = syncVideoMailsUseCaseProvider;
    this.getUnreadVideoMailsCounterUseCaseProvider = getUnreadVideoMailsCounterUseCaseProvider;
    this.trackUser10DNumberChangesUseCaseProvider = trackUser10DNumberChangesUseCaseProvider;
    this.getBulbsListUseCaseProvider = getBulbsListUseCaseProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.getIncomingCallUseCaseProvider = getIncomingCallUseCaseProvider;
    this.removeUserUseCaseProvider = removeUserUseCaseProvider;
    this.observeSIPRegistrationEventsUseCaseProvider = observeSIPRegistrationEventsUseCaseProvider;
    this.observeSIPRegistrationStateUseCaseProvider = observeSIPRegistrationStateUseCaseProvider;
    this.observeFeatureLoggingConfigStateUseCaseProvider = observeFeatureLoggingConfigStateUseCaseProvider;
    this.prepareCallByNumberUseCaseProvider = prepareCallByNumberUseCaseProvider;
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.setupSendEmergencyLocationFeatureUseCaseProvider = setupSendEmergencyLocationFeatureUseCaseProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
  }

  /**
   * The Factory override is the path Dagger uses at runtime, and it differs from newInstance()
   * only in that it resolves providers first.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // appContextProvider through performSIPRegistrationUseCaseProvider. If one throws, the
    // providers before it have already run and no view model is built. Whether each get() returns
    // a shared or a fresh object depends on that provider's own binding. For example, two calls to
    // this method always give two view models, even if they share the same Gson.
    return newInstance(appContextProvider.get(), gsonProvider.get(), sipRegistrationManagerProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), analyticsLoggerProvider.get(), sdkManagerProvider.get(), callManagerProvider.get(), getCurrentUserUseCaseProvider.get(), getUsersListUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), needToShowWhatsNewUseCaseProvider.get(), featureConfigListUseCaseProvider.get(), syncVideoMailsUseCaseProvider.get(), getUnreadVideoMailsCounterUseCaseProvider.get(), trackUser10DNumberChangesUseCaseProvider.get(), getBulbsListUseCaseProvider.get(), featureConfigUseCaseProvider.get(), getIncomingCallUseCaseProvider.get(), removeUserUseCaseProvider.get(), observeSIPRegistrationEventsUseCaseProvider.get(), observeSIPRegistrationStateUseCaseProvider.get(), observeFeatureLoggingConfigStateUseCaseProvider.get(), prepareCallByNumberUseCaseProvider.get(), checkPermissionsUseCaseProvider.get(), setupSendEmergencyLocationFeatureUseCaseProvider.get(), refreshUserUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get());
  }

  /**
   * The static create() takes the same 28 providers in the same order as the constructor. All 28
   * provider types are distinct, so the compiler rejects any call that swaps two of them, and
   * adding a dependency means editing this signature, the constructor, the fields and get()
   * together.
   */
  public static MainViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider, Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ICallManager> callManagerProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<NeedToShowWhatsNewUseCase> needToShowWhatsNewUseCaseProvider,
      Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider,
      Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider,
      Provider<GetUnreadVideoMailsCounterUseCase> getUnreadVideoMailsCounterUseCaseProvider,
      Provider<TrackUser10DNumberChangesUseCase> trackUser10DNumberChangesUseCaseProvider,
      Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider,
      Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider,
      Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider) {
    // The providers are passed to the constructor unchanged, and no provider is called here.
    return new MainViewModel_Factory(appContextProvider, gsonProvider, sipRegistrationManagerProvider, userRepositoryProvider, networkManagerProvider, analyticsLoggerProvider, sdkManagerProvider, callManagerProvider, getCurrentUserUseCaseProvider, getUsersListUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, needToShowWhatsNewUseCaseProvider, featureConfigListUseCaseProvider, syncVideoMailsUseCaseProvider, getUnreadVideoMailsCounterUseCaseProvider, trackUser10DNumberChangesUseCaseProvider, getBulbsListUseCaseProvider, featureConfigUseCaseProvider, getIncomingCallUseCaseProvider, removeUserUseCaseProvider, observeSIPRegistrationEventsUseCaseProvider, observeSIPRegistrationStateUseCaseProvider, observeFeatureLoggingConfigStateUseCaseProvider, prepareCallByNumberUseCaseProvider, checkPermissionsUseCaseProvider, setupSendEmergencyLocationFeatureUseCaseProvider, refreshUserUseCaseProvider, performSIPRegistrationUseCaseProvider);
  }

  /**
   * newInstance() takes already-resolved values instead of providers, so a caller can build a
   * MainViewModel without any Provider objects, for example with ready objects in a test. It adds
   * no checks or defaults of its own.
   */
  public static MainViewModel newInstance(Context appContext, Gson gson,
      ISIPRegistrationManager sipRegistrationManager, IUserRepository userRepository,
      INetworkManager networkManager, IAnalyticsLogger analyticsLogger, ISDKManager sdkManager,
      ICallManager callManager, GetCurrentUserUseCase getCurrentUserUseCase,
      GetUsersListUseCase getUsersListUseCase,
      GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase,
      NeedToShowWhatsNewUseCase needToShowWhatsNewUseCase,
      FeatureConfigListUseCase featureConfigListUseCase,
      SyncVideoMailsUseCase syncVideoMailsUseCase,
      GetUnreadVideoMailsCounterUseCase getUnreadVideoMailsCounterUseCase,
      TrackUser10DNumberChangesUseCase trackUser10DNumberChangesUseCase,
      GetBulbsListUseCase getBulbsListUseCase, FeatureConfigUseCase featureConfigUseCase,
      GetIncomingCallUseCase getIncomingCallUseCase, RemoveUserUseCase removeUserUseCase,
      ObserveSIPRegistrationEventsUseCase observeSIPRegistrationEventsUseCase,
      ObserveSIPRegistrationStateUseCase observeSIPRegistrationStateUseCase,
      ObserveFeatureLoggingConfigStateUseCase observeFeatureLoggingConfigStateUseCase,
      PrepareCallByNumberUseCase prepareCallByNumberUseCase,
      CheckPermissionsUseCase checkPermissionsUseCase,
      SetupSendEmergencyLocationFeatureUseCase setupSendEmergencyLocationFeatureUseCase,
      RefreshUserUseCase refreshUserUseCase, PerformSIPRegistrationUseCase performSIPRegistrationUseCase) {
    // The arguments go to the MainViewModel constructor in the same order they arrive, so any
    // change to that constructor's parameter list must be matched here and in get().
    return new MainViewModel(appContext, gson, sipRegistrationManager, userRepository, networkManager, analyticsLogger, sdkManager, callManager, getCurrentUserUseCase, getUsersListUseCase, getPopLightsFeatureStateUseCase, needToShowWhatsNewUseCase, featureConfigListUseCase, syncVideoMailsUseCase, getUnreadVideoMailsCounterUseCase, trackUser10DNumberChangesUseCase, getBulbsListUseCase, featureConfigUseCase, getIncomingCallUseCase, removeUserUseCase, observeSIPRegistrationEventsUseCase, observeSIPRegistrationStateUseCase, observeFeatureLoggingConfigStateUseCase, prepareCallByNumberUseCase, checkPermissionsUseCase, setupSendEmergencyLocationFeatureUseCase, refreshUserUseCase, performSIPRegistrationUseCase);
  }
}
