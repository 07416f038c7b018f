/*
 * Supplies SwitchCameraUseCase by resolving the call manager from its provider and passing it to
 * UseCasesModule.provideSwitchCameraUseCase.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase;

public final class UseCasesModule_ProvideSwitchCameraUseCaseFactory implements Factory<SwitchCameraUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideSwitchCameraUseCaseFactory(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SwitchCameraUseCase get() {
    // The call manager is requested again and the module method invoked again on every get().
    return provideSwitchCameraUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideSwitchCameraUseCaseFactory create(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideSwitchCameraUseCaseFactory(module, callManagerProvider);
  }

  public static SwitchCameraUseCase provideSwitchCameraUseCase(UseCasesModule instance,
      ICallManager callManager) {
    // A null from the module method is not allowed and surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchCameraUseCase(callManager));
  }
}
