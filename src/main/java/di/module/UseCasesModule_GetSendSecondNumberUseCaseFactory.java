/*
 * Supplies SendSecondNumberUseCase by passing a SIP message reader to
 * UseCasesModule.getSendSecondNumberUseCase. The reader's provider is stored at construction and
 * resolved on each get call before the static helper runs.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;

public final class UseCasesModule_GetSendSecondNumberUseCaseFactory implements Factory<SendSecondNumberUseCase> {
  private final UseCasesModule module;

  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public UseCasesModule_GetSendSecondNumberUseCaseFactory(UseCasesModule module,
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.module = module;
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public SendSecondNumberUseCase get() {
    // Calling get twice asks both the provider and the module twice, and whether the reader is
    // shared depends on that provider's binding.
    return getSendSecondNumberUseCase(module, sipMessageReaderProvider.get());
  }

  public static UseCasesModule_GetSendSecondNumberUseCaseFactory create(UseCasesModule module,
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new UseCasesModule_GetSendSecondNumberUseCaseFactory(module, sipMessageReaderProvider);
  }

  public static SendSecondNumberUseCase getSendSecondNumberUseCase(UseCasesModule instance,
      ISipMessageReader sipMessageReader) {
    // Null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getSendSecondNumberUseCase(sipMessageReader));
  }
}
