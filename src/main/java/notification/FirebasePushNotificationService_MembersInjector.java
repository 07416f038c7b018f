/*
 * Sets the notificationViewModel field on an existing FirebasePushNotificationService. The view
 * model is taken from a provider at the moment injectMembers runs. The static inject method lets
 * callers assign a view model they already hold, without using the provider.
 */
package notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.notification.NotificationViewModel;

public final class FirebasePushNotificationService_MembersInjector implements MembersInjector<FirebasePushNotificationService> {
  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public FirebasePushNotificationService_MembersInjector(
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  public static MembersInjector<FirebasePushNotificationService> create(
      Provider<NotificationViewModel> notificationViewModelProvider) {
    return new FirebasePushNotificationService_MembersInjector(notificationViewModelProvider);
  }

  @Override
  public void injectMembers(FirebasePushNotificationService instance) {
    // The provider is queried on each injection, so injecting two services may give them different
    // view models unless the provider returns a shared one.
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
  }

  public static void injectNotificationViewModel(FirebasePushNotificationService instance,
      NotificationViewModel notificationViewModel) {
    // Assigns the field directly, so notificationViewModel must be visible to this package and not
    // private.
    instance.notificationViewModel = notificationViewModel;
  }
}
