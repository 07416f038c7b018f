/*
 * Builds DialPadViewModel instances for Dagger from fifteen Providers, one per constructor
 * argument: an application Context, user and feature-state use cases, local video view use cases,
 * the SDK and SIP registration managers, a permission checker, an analytics logger, a user
 * repository and a feature config use case. The constructor and create only store the Providers,
 * so nothing is resolved until get runs. Each get call resolves every Provider in a fixed order
 * and passes the results to newInstance, which yields a new view model per call.
 */
package us.dorvobex.purplevrs.ui.dialpad;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

/**
 * Implements Dagger's Factory, so DialPadViewModel is supplied through get() like any other
 * Provider. The only state is the fifteen final Provider references, which are set once in the
 * constructor.
 */
@SuppressWarnings("WeakerAccess")
public final class DialPadViewModel_Factory implements Factory<DialPadViewModel> {
  /**
   * The application Context, passed to the view model as its first constructor argument.
   */
  private final Provider<Context> appContextProvider;

  /**
   * The fields hold suppliers, not instances. Each one is read only inside get(), so the object
   * behind it is obtained when a view model is created, not when this factory is built.
   */
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  /**
   * Supplies GetItrsCallGroupNumbersUseCase. Its field name is shorter than the matching
   * newInstance parameter, but the type is what ties it to the fifth constructor argument.
   */
  private final Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupProvider;

  private final Provider<ChangePopLightsFeatureStateUseCase> changePopLightsFeatureStateUseCaseProvider;

  private final Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider;

  private final Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider;

  private final Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider;

  /**
   * The SDK and SIP registration managers are typed as interfaces from the core api package, so
   * any implementation the graph binds can be passed in.
   */
  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  /**
   * The parameter order matches get() and newInstance. Every Provider has a distinct type, so
   * swapping two of them fails to compile instead of silently mixing up dependencies.
   */
  public DialPadViewModel_Factory(
      Provider<Context> appContextProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupProvider,
      Provider<ChangePopLightsFeatureStateUseCase> changePopLightsFeatureStateUseCaseProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider) {
    // Only assignments happen here; no Provider is queried, so constructing the factory triggers
    // no dependency creation.
    this.appContextProvider = appContextProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.getItrsCallGroupProvider = getItrsCallGroupProvider;
    this.changePopLightsFeatureStateUseCaseProvider = changePopLightsFeatureStateUseCaseProvider;
    this.registerLocalVideoViewUseCaseProvider = registerLocalVideoViewUseCaseProvider;
    this.requestLocalVideoEncoderOrientationModeUseCaseProvider = requestLocalVideoEncoderOrientationModeUseCaseProvider;
    this.unregisterLocalVideoViewUseCaseProvider = unregisterLocalVideoViewUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
  }

  @Override
  public DialPadViewModel get() {
    // Resolves the fifteen Providers left to right, the order in which Java evaluates arguments,
    // then delegates to newInstance. If a Provider throws, creation stops before the view model
    // constructor runs. A Provider that hands out new objects does so on every call.
    return newInstance(appContextProvider.get(), getCurrentUserUseCaseProvider.get(), getUsersListUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), getItrsCallGroupProvider.get(), changePopLightsFeatureStateUseCaseProvider.get(), registerLocalVideoViewUseCaseProvider.get(), requestLocalVideoEncoderOrientationModeUseCaseProvider.get(), unregisterLocalVideoViewUseCaseProvider.get(), sdkManagerProvider.get(), checkPermissionsUseCaseProvider.get(), analyticsLoggerProvider.get(), userRepositoryProvider.get(), sipRegistrationManagerProvider.get(), featureConfigUseCaseProvider.get());
  }

  /**
   * A static entry point that mirrors the constructor, letting wiring code obtain a factory
   * without naming the constructor directly.
   */
  public static DialPadViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupProvider,
      Provider<ChangePopLightsFeatureStateUseCase> changePopLightsFeatureStateUseCaseProvider,
      Provider<RegisterLocalVideoViewUseCase> registerLocalVideoViewUseCaseProvider,
      Provider<RequestLocalVideoEncoderOrientationModeUseCase> requestLocalVideoEncoderOrientationModeUseCaseProvider,
      Provider<UnregisterLocalVideoViewUseCase> unregisterLocalVideoViewUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider) {
    // Creates a new factory on each call from the given Providers; nothing is cached.
    return new DialPadViewModel_Factory(appContextProvider, getCurrentUserUseCaseProvider, getUsersListUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, getItrsCallGroupProvider, changePopLightsFeatureStateUseCaseProvider, registerLocalVideoViewUseCaseProvider, requestLocalVideoEncoderOrientationModeUseCaseProvider, unregisterLocalVideoViewUseCaseProvider, sdkManagerProvider, checkPermissionsUseCaseProvider, analyticsLoggerProvider, userRepositoryProvider, sipRegistrationManagerProvider, featureConfigUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies. get() funnels through here, and code
   * that already holds the fifteen objects can call it and skip the Providers.
   */
  public static DialPadViewModel newInstance(Context appContext,
      GetCurrentUserUseCase getCurrentUserUseCase, GetUsersListUseCase getUsersListUseCase,
      GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase,
      GetItrsCallGroupNumbersUseCase getItrsCallGroupNumbersUseCase,
      ChangePopLightsFeatureStateUseCase changePopLightsFeatureStateUseCase,
      RegisterLocalVideoViewUseCase registerLocalVideoViewUseCase,
      RequestLocalVideoEncoderOrientationModeUseCase requestLocalVideoEncoderOrientationModeUseCase,
      UnregisterLocalVideoViewUseCase unregisterLocalVideoViewUseCase, ISDKManager sdkManager,
      CheckPermissionsUseCase checkPermissionsUseCase, IAnalyticsLogger analyticsLogger,
      IUserRepository userRepository, ISIPRegistrationManager sipRegistrationManager,
      FeatureConfigUseCase featureConfigUseCase) {
    // The arguments pass straight through in parameter order, with no null checks or defaults
    // added here.
    return new DialPadViewModel(appContext, getCurrentUserUseCase, getUsersListUseCase, getPopLightsFeatureStateUseCase, getItrsCallGroupNumbersUseCase, changePopLightsFeatureStateUseCase, registerLocalVideoViewUseCase, requestLocalVideoEncoderOrientationModeUseCase, unregisterLocalVideoViewUseCase, sdkManager, checkPermissionsUseCase, analyticsLogger, userRepository, sipRegistrationManager, featureConfigUseCase);
  }
}
