/*
 * Builds CallTransferUseCase instances for Dagger from an ICallManager, which get() resolves and
 * forwards, with the held module, through the static helper; that helper calls the module method
 * and rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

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
    return provideCallTransferUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideCallTransferUseCaseFactory create(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideCallTransferUseCaseFactory(module, callManagerProvider);
  }

  /**
   * The ICallManager arrives under the parameter name sipService; code that already holds a call
   * manager can call this helper directly, skipping the Provider.
   */
  public static CallTransferUseCase provideCallTransferUseCase(UseCasesModule instance,
      ICallManager sipService) {
    return Preconditions.checkNotNull(instance.provideCallTransferUseCase(sipService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
