/*
 * Supplies a SwitchCameraUseCase to Dagger by handing the call manager to the module's
 * provideSwitchCameraUseCase. get resolves the call manager on each call and returns the module's
 * result only after a null check.
 */
package us.dorvobex.purplevrs.di.module;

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
    // Nothing is cached here, so each call asks the provider and the module again.
    return provideSwitchCameraUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideSwitchCameraUseCaseFactory create(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideSwitchCameraUseCaseFactory(module, callManagerProvider);
  }

  public static SwitchCameraUseCase provideSwitchCameraUseCase(UseCasesModule instance,
      ICallManager callManager) {
    // Throws a NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(instance.provideSwitchCameraUseCase(callManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
