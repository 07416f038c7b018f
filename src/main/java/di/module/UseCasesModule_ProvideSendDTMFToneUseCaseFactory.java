/*
 * Builds a SendDTMFToneUseCase from a call manager fetched by its provider and passed to
 * UseCasesModule. Nothing is resolved at construction, and every get() calls the provider and the
 * module again without caching.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideSendDTMFToneUseCaseFactory
    implements Factory<SendDTMFToneUseCase> {
  private final UseCasesModule module;

  /**
   * Held unresolved; read once per get() call.
   */
  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideSendDTMFToneUseCaseFactory(
      UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SendDTMFToneUseCase get() {
    // The call manager is resolved immediately before the module builds the use case.
    return provideSendDTMFToneUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideSendDTMFToneUseCaseFactory create(
      UseCasesModule module, Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_ProvideSendDTMFToneUseCaseFactory(module, callManagerProvider);
  }

  public static SendDTMFToneUseCase provideSendDTMFToneUseCase(
      UseCasesModule instance, ICallManager callManager) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSendDTMFToneUseCase(callManager));
  }
}
