/*
 * Supplies SwitchCameraUseCase instances through Dagger's Factory interface. It holds a Provider
 * for the call manager and resolves it only when get() runs, so each get() yields a new use case
 * wired to whatever call manager that provider returns at that moment.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;

public final class SwitchCameraUseCase_Factory implements Factory<SwitchCameraUseCase> {
  private final Provider<ICallManager> callManagerProvider;

  public SwitchCameraUseCase_Factory(Provider<ICallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SwitchCameraUseCase get() {
    return newInstance(callManagerProvider.get());
  }

  public static SwitchCameraUseCase_Factory create(Provider<ICallManager> callManagerProvider) {
    return new SwitchCameraUseCase_Factory(callManagerProvider);
  }

  public static SwitchCameraUseCase newInstance(ICallManager callManager) {
    return new SwitchCameraUseCase(callManager);
  }
}
