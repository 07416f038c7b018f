/*
 * Supplies ObserveSIPRegistrationEventsUseCase instances, each built around the
 * ISIPRegistrationManager obtained from the stored provider when get() runs. newInstance performs
 * the construction, and create builds the factory.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;

public final class ObserveSIPRegistrationEventsUseCase_Factory implements Factory<ObserveSIPRegistrationEventsUseCase> {
  /**
   * This is the only dependency, and it is resolved on each get() call rather than captured once
   * when the factory is constructed.
   */
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public ObserveSIPRegistrationEventsUseCase_Factory(
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public ObserveSIPRegistrationEventsUseCase get() {
    return newInstance(sipRegistrationManagerProvider.get());
  }

  public static ObserveSIPRegistrationEventsUseCase_Factory create(
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new ObserveSIPRegistrationEventsUseCase_Factory(sipRegistrationManagerProvider);
  }

  /**
   * Static construction path used by get(), and open to callers that already hold a manager.
   */
  public static ObserveSIPRegistrationEventsUseCase newInstance(
      ISIPRegistrationManager sipRegistrationManager) {
    return new ObserveSIPRegistrationEventsUseCase(sipRegistrationManager);
  }
}
