/*
 * Builds LoginViewModel instances for Dagger from 26 injected dependencies: the Android Context,
 * the SDK manager, the environment repository, the analytics logger and a set of use cases. The
 * factory holds one javax.inject.Provider per constructor argument instead of the values
 * themselves, so nothing is resolved until get() runs. Each get() call pulls one value from every
 * provider in a fixed order and passes them to newInstance, which calls the LoginViewModel
 * constructor. The static create method is how a caller obtains the factory, and newInstance is a
 * route for callers that already hold the resolved values. The argument order must stay the same
 * in every member and in LoginViewModel's constructor.
 */
package us.dorvobex.purplevrs.ui.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckDLRAvailabilityStatusUseCase;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;
import us.dorvobex.purplevrs.usecase.user.LoginUseCase;

/**
 * As a dagger.internal.Factory, an instance can be handed anywhere a provider of LoginViewModel is
 * expected, and it yields a new view model each time it is asked. The class keeps no mutable
 * state, so the same instance can be asked again and again.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field holds a provider, not a resolved object, and is read only inside get(). Whether a
   * provider returns a shared or a fresh object on each call depends on how that provider was set
   * up, not on this class.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider;

  private final Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider;

  private final Provider<GetLabsModeStateUseCase> getLabsModeStateUseCaseProvider;

  private final Provider<ChangeLabsModeStateUseCase> changeLabsModeStateUseCaseProvider;

  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  private final Provider<GetForgotPasswordLinkUseCase> getForgotPasswordLinkUseCaseProvider;

  private final Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider;

  private final Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider;

  private final Provider<SwitchEnvironmentUseCase> switchEnvironmentUseCaseProvider;

  private final Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  /**
   * This use case comes from the top-level notification package rather than the us.dorvobex
   * packages. A provider for it must be bound wherever this factory is used, just like the others.
   */
  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  /**
   * Unlike most neighbours, this dependency is the analytics logger interface, not a use case. It
   * is still resolved through its provider on every get() call.
   */
  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider;

  private final Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider;

  private final Provider<CheckDLRAvailabilityStatusUseCase> checkDLRAvailabilityStatusUseCaseProvider;

  /**
   * Last of the 26 providers, and it matches the last LoginViewModel constructor argument. A new
   * dependency must be added here, in both parameter lists, in the three argument lists and in the
   * view model's constructor, all at the same position.
   */
  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  /**
   * The constructor keeps the 26 providers exactly as passed, with no null check. A null provider
   * is therefore not reported here, but later as a NullPointerException when get() dereferences
   * it.
   */
  public LoginViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider,
      Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider,
      Provider<GetLabsModeStateUseCase> getLabsModeStateUseCaseProvider,
      Provider<ChangeLabsModeStateUseCase> changeLabsModeStateUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<GetForgotPasswordLinkUseCase> getForgotPasswordLinkUseCaseProvider,
      Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider,
      Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider,
      Provider<SwitchEnvironmentUseCase> switchEnvironmentUseCaseProvider,
      Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider,
      Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider,
      Provider<CheckDLRAvailabilityStatusUseCase> checkDLRAvailabilityStatusUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider) {
    // The assignments only store references; no provider's get() runs at this point. Building the
    // factory is cheap, and it does not depend on whether any dependency can be produced yet.
    this.appContextProvider = appContextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.getVersionNameUseCaseProvider = getVersionNameUseCaseProvider;
    this.getRememberedUsersUseCaseProvider = getRememberedUsersUseCaseProvider;
    this.getLabsModeStateUseCaseProvider = getLabsModeStateUseCaseProvider;
    this.changeLabsModeStateUseCaseProvider = changeLabsModeStateUseCaseProvider;
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
    this.getForgotPasswordLinkUseCaseProvider = getForgotPasswordLinkUseCaseProvider;
    this.acceptSelfCertificateUseCaseProvider = acceptSelfCertificateUseCaseProvider;
    this.getAgreementsUseCaseProvider = getAgreementsUseCaseProvider;
    this.switchEnvironmentUseCaseProvider = switchEnvironmentUseCaseProvider;
    this.getItrsCallGroupNumbersUseCaseProvider = getItrsCallGroupNumbersUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.addDeviceInventoryUseCaseProvider = addDeviceInventoryUseCaseProvider;
    this.performSecretSIPUnRegistrationUseCaseProvider = performSecretSIPUnRegistrationUseCaseProvider;
    this.checkDLRAvailabilityStatusUseCaseProvider = checkDLRAvailabilityStatusUseCaseProvider;
    // After this line every field is set, and because they are all final, none can be swapped
    // later. To inject different dependencies, a caller builds a new factory.
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
  }

  /**
   * get() is the only place where dependencies are resolved and a view model comes into being.
   * Every call builds another LoginViewModel: two calls give two instances, each with whatever
   * values the providers hand out on that call.
   */
  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // appContextProvider through checkPermissionsUseCaseProvider. If, say, loginUseCaseProvider
    // (the 14th) throws, the values from the first 13 providers are already made and are dropped,
    // the last 12 providers are never called, and the exception reaches the caller of get(). This
    // trace assumes none of the earlier providers fails first.
    return newInstance(appContextProvider.get(), sdkManagerProvider.get(), environmentRepositoryProvider.get(), getVersionNameUseCaseProvider.get(), getRememberedUsersUseCaseProvider.get(), getLabsModeStateUseCaseProvider.get(), changeLabsModeStateUseCaseProvider.get(), forgetPasswordUseCaseProvider.get(), getForgotPasswordLinkUseCaseProvider.get(), acceptSelfCertificateUseCaseProvider.get(), getAgreementsUseCaseProvider.get(), switchEnvironmentUseCaseProvider.get(), getItrsCallGroupNumbersUseCaseProvider.get(), loginUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), analyticsLoggerProvider.get(), featureConfigUseCaseProvider.get(), getDeviceIdUseCaseProvider.get(), addDeviceInventoryUseCaseProvider.get(), performSecretSIPUnRegistrationUseCaseProvider.get(), checkDLRAvailabilityStatusUseCaseProvider.get(), checkPermissionsUseCaseProvider.get());
  }

  /**
   * create adds no logic beyond the constructor: it forwards the same 26 providers in the same
   * order and returns a new factory. Each call gives a separate instance, so a caller that needs a
   * single factory must keep the one it gets.
   */
  public static LoginViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider,
      Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider,
      Provider<GetLabsModeStateUseCase> getLabsModeStateUseCaseProvider,
      Provider<ChangeLabsModeStateUseCase> changeLabsModeStateUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<GetForgotPasswordLinkUseCase> getForgotPasswordLinkUseCaseProvider,
      Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider,
      Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider,
      Provider<SwitchEnvironmentUseCase> switchEnvironmentUseCaseProvider,
      Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<FeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<AddDeviceInventoryUseCase> addDeviceInventoryUseCaseProvider,
      Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider,
      Provider<CheckDLRAvailabilityStatusUseCase> checkDLRAvailabilityStatusUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider) {
    // Every argument here has a distinct type, so moving one to the wrong slot stops the code from
    // compiling. The risk returns if two parameters ever share a type: swapping them would compile
    // and silently wire the wrong dependency.
    return new LoginViewModel_Factory(appContextProvider, sdkManagerProvider, environmentRepositoryProvider, getVersionNameUseCaseProvider, getRememberedUsersUseCaseProvider, getLabsModeStateUseCaseProvider, changeLabsModeStateUseCaseProvider, forgetPasswordUseCaseProvider, getForgotPasswordLinkUseCaseProvider, acceptSelfCertificateUseCaseProvider, getAgreementsUseCaseProvider, switchEnvironmentUseCaseProvider, getItrsCallGroupNumbersUseCaseProvider, loginUseCaseProvider, getCurrentUserUseCaseProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider, performSIPRegistrationUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, analyticsLoggerProvider, featureConfigUseCaseProvider, getDeviceIdUseCaseProvider, addDeviceInventoryUseCaseProvider, performSecretSIPUnRegistrationUseCaseProvider, checkDLRAvailabilityStatusUseCaseProvider, checkPermissionsUseCaseProvider);
  }

  /**
   * newInstance takes values that are already resolved and skips the providers completely. It is
   * the same constructor call that get() ends in, so both paths build the view model the same way
   * as long as the parameter order matches.
   */
  public static LoginViewModel newInstance(Context appContext, ISDKManager sdkManager,
      IEnvironmentRepository environmentRepository, GetVersionNameUseCase getVersionNameUseCase,
      GetRememberedUsersUseCase getRememberedUsersUseCase,
      GetLabsModeStateUseCase getLabsModeStateUseCase,
      ChangeLabsModeStateUseCase changeLabsModeStateUseCase,
      ForgetPasswordUseCase forgetPasswordUseCase,
      GetForgotPasswordLinkUseCase getForgotPasswordLinkUseCase,
      AcceptSelfCertificateUseCase acceptSelfCertificateUseCase,
      GetAgreementsUseCase getAgreementsUseCase, SwitchEnvironmentUseCase switchEnvironmentUseCase,
      GetItrsCallGroupNumbersUseCase getItrsCallGroupNumbersUseCase, LoginUseCase loginUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase,
      GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase, IAnalyticsLogger analyticsLogger,
      FeatureConfigUseCase featureConfigUseCase, GetDeviceIdUseCase getDeviceIdUseCase,
      AddDeviceInventoryUseCase addDeviceInventoryUseCase,
      PerformSecretSIPUnRegistrationUseCase performSecretSIPUnRegistrationUseCase,
      CheckDLRAvailabilityStatusUseCase checkDLRAvailabilityStatusUseCase,
      CheckPermissionsUseCase checkPermissionsUseCase) {
    // This is the only construction site in the class, and any checks on the 26 values happen in
    // LoginViewModel's own constructor, not here. A null passed into newInstance reaches that
    // constructor unchanged.
    return new LoginViewModel(appContext, sdkManager, environmentRepository, getVersionNameUseCase, getRememberedUsersUseCase, getLabsModeStateUseCase, changeLabsModeStateUseCase, forgetPasswordUseCase, getForgotPasswordLinkUseCase, acceptSelfCertificateUseCase, getAgreementsUseCase, switchEnvironmentUseCase, getItrsCallGroupNumbersUseCase, loginUseCase, getCurrentUserUseCase, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase, performSIPRegistrationUseCase, getPopLightsFeatureStateUseCase, analyticsLogger, featureConfigUseCase, getDeviceIdUseCase, addDeviceInventoryUseCase, performSecretSIPUnRegistrationUseCase, checkDLRAvailabilityStatusUseCase, checkPermissionsUseCase);
  }
}
