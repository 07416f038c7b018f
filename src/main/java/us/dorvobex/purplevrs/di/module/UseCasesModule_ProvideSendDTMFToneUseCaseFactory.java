/*
 * Supplies a SendDTMFToneUseCase by resolving a call manager from its provider and passing it to
 * UseCasesModule.provideSendDTMFToneUseCase, which must not return null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase;

public final class UseCasesModule_ProvideSendDTMFToneUseCaseFactory implements Factory<SendDTMFToneUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_ProvideSendDTMFToneUseCaseFactory(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SendDTMFToneUseCase get() {
    // The call manager provider is asked again on every call, so that provider's scoping decides
    // whether the same manager is reused.
    return provideSendDTMFToneUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_ProvideSendDTMFToneUseCaseFactory create(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    // Static equivalent of the constructor.
    return new UseCasesModule_ProvideSendDTMFToneUseCaseFactory(module, callManagerProvider);
  }

  public static SendDTMFToneUseCase provideSendDTMFToneUseCase(UseCasesModule instance,
      ICallManager callManager) {
    // A null return throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSendDTMFToneUseCase(callManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
