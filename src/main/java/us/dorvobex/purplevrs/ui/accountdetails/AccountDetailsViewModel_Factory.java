/*
 * Creates AccountDetailsViewModel instances with fourteen dependencies supplied through providers:
 * an application Context, SDK, network, SIP registration and user repository managers, a Gson
 * instance, an analytics logger and seven use cases. The constructor and the static create only
 * store the providers. Nothing is resolved until get(), which calls each provider once and passes
 * the results to newInstance. Every get() builds a new view model, and whether the dependencies
 * are shared between view models depends on how the providers are bound.
 */
package us.dorvobex.purplevrs.ui.accountdetails;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

/**
 * Implements the injection library's Factory; the graph calls its get() each time an
 * AccountDetailsViewModel is requested.
 */
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  private final Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  private final Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider;

  /**
   * Only stores the providers. A null provider is not rejected here and surfaces as a
   * NullPointerException on the first get().
   */
  public AccountDetailsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider,
      Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.getCurrentUserByIDUseCaseProvider = getCurrentUserByIDUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
    this.resetFallbackUrlStateUseCaseProvider = resetFallbackUrlStateUseCaseProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Java evaluates these calls left to right, so dependencies are created in the listed order.
    // If any provider throws, the providers after it are not called and no view model is returned.
    return newInstance(appContextProvider.get(), sdkManagerProvider.get(), analyticsLoggerProvider.get(), networkManagerProvider.get(), gsonProvider.get(), userRepositoryProvider.get(), sipRegistrationManagerProvider.get(), getUsersListUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get(), getCurrentUserByIDUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get(), resetFallbackUrlStateUseCaseProvider.get());
  }

  /**
   * Static form of the constructor with the same argument order.
   */
  public static AccountDetailsViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider,
      Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider) {
    // Allocates a new factory on every call, so two create calls with the same providers give two
    // distinct factories.
    return new AccountDetailsViewModel_Factory(appContextProvider, sdkManagerProvider, analyticsLoggerProvider, networkManagerProvider, gsonProvider, userRepositoryProvider, sipRegistrationManagerProvider, getUsersListUseCaseProvider, performSIPRegistrationUseCaseProvider, getCurrentUserByIDUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider, resetFallbackUrlStateUseCaseProvider);
  }

  /**
   * Parameter order mirrors the provider order so get() can pass values by position. A change to
   * the view model constructor requires matching changes to this signature, the call in get(), and
   * the constructor and create parameter lists.
   */
  public static AccountDetailsViewModel newInstance(Context appContext, ISDKManager sdkManager,
      IAnalyticsLogger analyticsLogger, INetworkManager networkManager, Gson gson,
      IUserRepository userRepository, ISIPRegistrationManager sipRegistrationManager,
      GetUsersListUseCase getUsersListUseCase,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase,
      GetCurrentUserByIDUseCase getCurrentUserByIDUseCase,
      GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase,
      ResetFallbackUrlStateUseCase resetFallbackUrlStateUseCase) {
    // Passes every argument through unchanged, with no defaults or checks, so a null argument
    // reaches the view model as null.
    return new AccountDetailsViewModel(appContext, sdkManager, analyticsLogger, networkManager, gson, userRepository, sipRegistrationManager, getUsersListUseCase, performSIPRegistrationUseCase, getCurrentUserByIDUseCase, getPopLightsFeatureStateUseCase, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase, resetFallbackUrlStateUseCase);
  }
}
