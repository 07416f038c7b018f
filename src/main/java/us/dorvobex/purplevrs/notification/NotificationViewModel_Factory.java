/*
 * Builds NotificationViewModel instances for dependency injection. The six providers passed to
 * create or the constructor are stored, and each get call pulls one value from every provider and
 * hands them in a fixed order to newInstance, which calls the view model constructor. The static
 * create and newInstance let a caller either obtain a reusable factory or build a view model
 * straight from values it already holds.
 */
package us.dorvobex.purplevrs.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Providers are kept rather than their values, so every get call asks them again; whether that
   * yields a new or a shared object depends on how each binding is scoped.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ICallManager> callManagerProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  private final Provider<IIncomingCallHandler> incomingCallHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs; a
   * null provider would surface only as a NullPointerException inside get.
   */
  public NotificationViewModel_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<ICallManager> callManagerProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider,
      Provider<IIncomingCallHandler> incomingCallHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
    this.incomingCallHandlerProvider = incomingCallHandlerProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Argument order must match newInstance and the NotificationViewModel constructor; Java
    // evaluates the provider calls left to right, so a provider that throws stops the later ones
    // from being called.
    return newInstance(userRepositoryProvider.get(), sdkManagerProvider.get(), callManagerProvider.get(), performSIPRegistrationUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get(), incomingCallHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static NotificationViewModel_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<ICallManager> callManagerProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider,
      Provider<IIncomingCallHandler> incomingCallHandlerProvider) {
    return new NotificationViewModel_Factory(userRepositoryProvider, sdkManagerProvider, callManagerProvider, performSIPRegistrationUseCaseProvider, registrationPushNotificationTokenUseCaseProvider, incomingCallHandlerProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the view model without any
   * providers.
   */
  public static NotificationViewModel newInstance(IUserRepository userRepository,
      ISDKManager sdkManager, ICallManager callManager,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase,
      IIncomingCallHandler incomingCallHandler) {
    return new NotificationViewModel(userRepository, sdkManager, callManager, performSIPRegistrationUseCase, registrationPushNotificationTokenUseCase, incomingCallHandler);
  }
}
