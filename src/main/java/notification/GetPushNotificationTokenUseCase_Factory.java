/*
 * Creates GetPushNotificationTokenUseCase objects with the no-argument constructor, since the use
 * case has no dependencies to resolve. One shared factory object serves all callers.
 */
package notification;

import dagger.internal.Factory;

public final class GetPushNotificationTokenUseCase_Factory implements Factory<GetPushNotificationTokenUseCase> {
  @Override
  public GetPushNotificationTokenUseCase get() {
    return newInstance();
  }

  public static GetPushNotificationTokenUseCase_Factory create() {
    // The holder class is loaded only on first use, so the single factory is created lazily and
    // every caller receives the same object.
    return InstanceHolder.INSTANCE;
  }

  public static GetPushNotificationTokenUseCase newInstance() {
    // Returns a new use case on every call.
    return new GetPushNotificationTokenUseCase();
  }

  private static final class InstanceHolder {
    private static final GetPushNotificationTokenUseCase_Factory INSTANCE = new GetPushNotificationTokenUseCase_Factory();
  }
}
