/*
 * Supplies CallTransferUseCase by passing a call manager, resolved from its provider when get
 * runs, to UseCasesModule.provideCallTransferUseCase.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.CallTransferUseCase;

public final class UseCasesModule_ProvideCallTransferUseCaseFactory implements Factory<CallTransferUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideCallTransferUseCaseFactory(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public CallTransferUseCase get() {
    // The call manager is fetched on every call, and whether the same one is reused depends on its
    // provider's binding rather than on this factory.
    return provideCallTransferUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideCallTransferUseCaseFactory create(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideCallTransferUseCaseFactory(module, callManagerProvider);
  }

  public static CallTransferUseCase provideCallTransferUseCase(UseCasesModule instance,
      ICallManager callManager) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCallTransferUseCase(callManager));
  }
}
