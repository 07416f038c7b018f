/*
 * Builds SendSecondNumberUseCase instances for Dagger by resolving an ISipMessageReader and
 * passing it to UseCasesModule.getSendSecondNumberUseCase through the static helper, which also
 * enforces a non-null result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;

public final class UseCasesModule_GetSendSecondNumberUseCaseFactory implements Factory<SendSecondNumberUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved inside get(), not in the constructor, so the reader need not exist when this factory
   * is built.
   */
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public UseCasesModule_GetSendSecondNumberUseCaseFactory(UseCasesModule module,
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.module = module;
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public SendSecondNumberUseCase get() {
    return getSendSecondNumberUseCase(module, sipMessageReaderProvider.get());
  }

  public static UseCasesModule_GetSendSecondNumberUseCaseFactory create(UseCasesModule module,
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new UseCasesModule_GetSendSecondNumberUseCaseFactory(module, sipMessageReaderProvider);
  }

  public static SendSecondNumberUseCase getSendSecondNumberUseCase(UseCasesModule instance,
      ISipMessageReader sipMessageReader) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers never receive null from here.
    return Preconditions.checkNotNull(instance.getSendSecondNumberUseCase(sipMessageReader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
