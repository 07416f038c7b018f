/*
 * Creates AccountListViewModel instances for Dagger from thirteen javax.inject providers. Building
 * the factory, through the constructor or the static create, only stores the providers, and no
 * dependency is resolved at that point. Each get() call pulls one value from every provider and
 * forwards them, in the same positional order, to newInstance, which calls the view model's
 * constructor. Callers that already hold the thirteen values can call newInstance directly and
 * skip the providers entirely.
 */
package us.dorvobex.purplevrs.ui.accounts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase;

/**
 * The warning suppression covers the whole class and has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountListViewModel_Factory implements Factory<AccountListViewModel> {
  // Every field stores a provider rather than a dependency, so each lookup waits until a get()
  // call. Whether two view models end up sharing an object is decided by how that provider is
  // bound, not by this class.
  private final Provider<Context> appContextProvider;

  private final Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider;

  private final Provider<ObserveAccountsUseCase> observeAccountsUseCaseProvider;

  private final Provider<SelectAccountUseCase> selectAccountUseCaseProvider;

  private final Provider<GetUserLocalIdUseCase> getUserLocalIdUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<RemoveUserUseCase> removeUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider;

  private final Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider;

  // Only assigns the thirteen providers to their fields. Nothing is checked or resolved here, so a
  // null provider shows up later as a NullPointerException when get() dereferences it.
  public AccountListViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider,
      Provider<ObserveAccountsUseCase> observeAccountsUseCaseProvider,
      Provider<SelectAccountUseCase> selectAccountUseCaseProvider,
      Provider<GetUserLocalIdUseCase> getUserLocalIdUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider,
      Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.getEnvironmentUseCaseProvider = getEnvironmentUseCaseProvider;
    this.observeAccountsUseCaseProvider = observeAccountsUseCaseProvider;
    this.selectAccountUseCaseProvider = selectAccountUseCaseProvider;
    this.getUserLocalIdUseCaseProvider = getUserLocalIdUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.removeUserUseCaseProvider = removeUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.resetFallbackUrlStateUseCaseProvider = resetFallbackUrlStateUseCaseProvider;
    this.unsubscribePushNotificationsUseCaseProvider = unsubscribePushNotificationsUseCaseProvider;
  }

  @Override
  public AccountListViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order, from appContextProvider to unsubscribePushNotificationsUseCaseProvider. If one of
    // them throws, the ones after it are never asked and no view model is built. Calling get()
    // twice asks each provider twice and returns two distinct view model objects, because
    // newInstance always uses new.
    return newInstance(appContextProvider.get(), getEnvironmentUseCaseProvider.get(), observeAccountsUseCaseProvider.get(), selectAccountUseCaseProvider.get(), getUserLocalIdUseCaseProvider.get(), signOutUseCaseProvider.get(), removeUserUseCaseProvider.get(), getUsersListUseCaseProvider.get(), sipRegistrationManagerProvider.get(), sdkManagerProvider.get(), analyticsLoggerProvider.get(), resetFallbackUrlStateUseCaseProvider.get(), unsubscribePushNotificationsUseCaseProvider.get());
  }

  // Static twin of the constructor, taking the same thirteen providers in the same order and
  // returning a new factory each time.
  public static AccountListViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider,
      Provider<ObserveAccountsUseCase> observeAccountsUseCaseProvider,
      Provider<SelectAccountUseCase> selectAccountUseCaseProvider,
      Provider<GetUserLocalIdUseCase> getUserLocalIdUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider,
      Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider) {
    return new AccountListViewModel_Factory(appContextProvider, getEnvironmentUseCaseProvider, observeAccountsUseCaseProvider, selectAccountUseCaseProvider, getUserLocalIdUseCaseProvider, signOutUseCaseProvider, removeUserUseCaseProvider, getUsersListUseCaseProvider, sipRegistrationManagerProvider, sdkManagerProvider, analyticsLoggerProvider, resetFallbackUrlStateUseCaseProvider, unsubscribePushNotificationsUseCaseProvider);
  }

  // Every parameter has a different type, so passing arguments in the wrong order fails to compile
  // rather than silently swapping dependencies. The parameter order here is the order the view
  // model's constructor is called with below.
  public static AccountListViewModel newInstance(Context appContext,
      GetEnvironmentUseCase getEnvironmentUseCase, ObserveAccountsUseCase observeAccountsUseCase,
      SelectAccountUseCase selectAccountUseCase, GetUserLocalIdUseCase getUserLocalIdUseCase,
      SignOutUseCase signOutUseCase, RemoveUserUseCase removeUserUseCase,
      GetUsersListUseCase getUsersListUseCase, ISIPRegistrationManager sipRegistrationManager,
      ISDKManager sdkManager, IAnalyticsLogger analyticsLogger,
      ResetFallbackUrlStateUseCase resetFallbackUrlStateUseCase,
      UnsubscribePushNotificationsUseCase unsubscribePushNotificationsUseCase) {
    // Builds a fresh object on every call, and this method keeps no cache or state of its own.
    return new AccountListViewModel(appContext, getEnvironmentUseCase, observeAccountsUseCase, selectAccountUseCase, getUserLocalIdUseCase, signOutUseCase, removeUserUseCase, getUsersListUseCase, sipRegistrationManager, sdkManager, analyticsLogger, resetFallbackUrlStateUseCase, unsubscribePushNotificationsUseCase);
  }
}
