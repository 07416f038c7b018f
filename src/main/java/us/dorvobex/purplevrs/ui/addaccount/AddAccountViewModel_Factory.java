/*
 * Creates AddAccountViewModel instances for Dagger from fourteen javax.inject providers. Among
 * them are a Gson instance, network and user repository interfaces, a SIP registration manager,
 * and several certificate, registration and push-token use cases. The constructor and the static
 * create only store the providers. get() resolves all fourteen at once and passes them by position
 * to newInstance, which calls the view model's constructor; newInstance also serves callers that
 * already hold the values.
 */
package us.dorvobex.purplevrs.ui.addaccount;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAccountViewModel_Factory implements Factory<AddAccountViewModel> {
  // The fields hold providers, not objects, so each get() asks them again. Whether two view models
  // share an object depends only on each provider's own binding.
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider;

  private final Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider;

  private final Provider<GetSelfCertificateUseCase> getSelfCertificateUseCaseProvider;

  private final Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  private final Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider;

  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  // Stores the fourteen providers and nothing else. No provider is called here, so an unavailable
  // dependency only shows up when get() runs, and a null provider then fails with a
  // NullPointerException at its get() call.
  public AddAccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<GetSelfCertificateUseCase> getSelfCertificateUseCaseProvider,
      Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.networkManagerProvider = networkManagerProvider;
    // Gson sits in the list like any other dependency, and this class does no JSON work itself.
    this.gsonProvider = gsonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.getCurrentUserByIDUseCaseProvider = getCurrentUserByIDUseCaseProvider;
    this.getPopLightsFeatureStateUseCaseProvider = getPopLightsFeatureStateUseCaseProvider;
    this.getSelfCertificateUseCaseProvider = getSelfCertificateUseCaseProvider;
    this.acceptSelfCertificateUseCaseProvider = acceptSelfCertificateUseCaseProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.getRememberedUsersUseCaseProvider = getRememberedUsersUseCaseProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
  }

  @Override
  public AddAccountViewModel get() {
    // Arguments are evaluated left to right, so contextProvider is asked first and
    // registrationPushNotificationTokenUseCaseProvider last. An exception from any provider stops
    // the sequence there: the later providers are not called and no view model exists. Each call
    // yields a separate view model; for example, two get() calls produce two objects and fourteen
    // provider calls apiece.
    return newInstance(contextProvider.get(), analyticsLoggerProvider.get(), networkManagerProvider.get(), gsonProvider.get(), userRepositoryProvider.get(), sipRegistrationManagerProvider.get(), getCurrentUserByIDUseCaseProvider.get(), getPopLightsFeatureStateUseCaseProvider.get(), getSelfCertificateUseCaseProvider.get(), acceptSelfCertificateUseCaseProvider.get(), performSIPRegistrationUseCaseProvider.get(), getRememberedUsersUseCaseProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get());
  }

  // Static equivalent of the constructor with an identical parameter order, returning a new
  // factory each time.
  public static AddAccountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<GetCurrentUserByIDUseCase> getCurrentUserByIDUseCaseProvider,
      Provider<GetPopLightsFeatureStateUseCase> getPopLightsFeatureStateUseCaseProvider,
      Provider<GetSelfCertificateUseCase> getSelfCertificateUseCaseProvider,
      Provider<AcceptSelfCertificateUseCase> acceptSelfCertificateUseCaseProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<GetRememberedUsersUseCase> getRememberedUsersUseCaseProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    return new AddAccountViewModel_Factory(contextProvider, analyticsLoggerProvider, networkManagerProvider, gsonProvider, userRepositoryProvider, sipRegistrationManagerProvider, getCurrentUserByIDUseCaseProvider, getPopLightsFeatureStateUseCaseProvider, getSelfCertificateUseCaseProvider, acceptSelfCertificateUseCaseProvider, performSIPRegistrationUseCaseProvider, getRememberedUsersUseCaseProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider);
  }

  // The fourteen parameter types are all different, so a mix-up in argument order is a compile
  // error rather than a silent swap. The order matches the order the AddAccountViewModel
  // constructor is called with below.
  public static AddAccountViewModel newInstance(Context context, IAnalyticsLogger analyticsLogger,
      INetworkManager networkManager, Gson gson, IUserRepository userRepository,
      ISIPRegistrationManager sipRegistrationManager,
      GetCurrentUserByIDUseCase getCurrentUserByIDUseCase,
      GetPopLightsFeatureStateUseCase getPopLightsFeatureStateUseCase,
      GetSelfCertificateUseCase getSelfCertificateUseCase,
      AcceptSelfCertificateUseCase acceptSelfCertificateUseCase,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase,
      GetRememberedUsersUseCase getRememberedUsersUseCase,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase) {
    // Nothing is cached here: each call constructs a new view model from exactly the arguments
    // given.
    return new AddAccountViewModel(context, analyticsLogger, networkManager, gson, userRepository, sipRegistrationManager, getCurrentUserByIDUseCase, getPopLightsFeatureStateUseCase, getSelfCertificateUseCase, acceptSelfCertificateUseCase, performSIPRegistrationUseCase, getRememberedUsersUseCase, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase);
  }
}
