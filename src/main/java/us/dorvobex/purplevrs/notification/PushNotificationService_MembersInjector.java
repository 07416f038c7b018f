/*
 * Dagger members injector for PushNotificationService: it holds a provider for each of the three
 * injected fields, and injectMembers takes one value from each provider and assigns it straight to
 * the matching field. The static inject methods allow each field to be set on its own.
 */
package us.dorvobex.purplevrs.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<IUserRepository> mUserRepositoryProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

  public PushNotificationService_MembersInjector(Provider<IUserRepository> mUserRepositoryProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.performSIPRegistrationUseCaseProvider = performSIPRegistrationUseCaseProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<PushNotificationService> create(
      Provider<IUserRepository> mUserRepositoryProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider) {
    return new PushNotificationService_MembersInjector(mUserRepositoryProvider, sdkManagerProvider, performSIPRegistrationUseCaseProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // get() is called on each injection, so whether instances are shared depends on how each
    // provider is scoped.
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectSdkManager(instance, sdkManagerProvider.get());
    injectPerformSIPRegistrationUseCase(instance, performSIPRegistrationUseCaseProvider.get());
  }

  public static void injectMUserRepository(PushNotificationService instance,
      IUserRepository mUserRepository) {
    // Direct assignment works because the field is package-visible and this class is in the same
    // package.
    instance.mUserRepository = mUserRepository;
  }

  public static void injectSdkManager(PushNotificationService instance, ISDKManager sdkManager) {
    instance.sdkManager = sdkManager;
  }

  public static void injectPerformSIPRegistrationUseCase(PushNotificationService instance,
      PerformSIPRegistrationUseCase performSIPRegistrationUseCase) {
    instance.performSIPRegistrationUseCase = performSIPRegistrationUseCase;
  }
}
