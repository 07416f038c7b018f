/*
 * Supplies StopObserveSipMessageUseCase instances built around an ISipMessageReader taken from the
 * stored provider. get resolves the reader on each call, and newInstance runs the constructor.
 */
package us.dorvobex.purplevrs.usecase.sipMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISipMessageReader;

public final class StopObserveSipMessageUseCase_Factory implements Factory<StopObserveSipMessageUseCase> {
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public StopObserveSipMessageUseCase_Factory(
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public StopObserveSipMessageUseCase get() {
    // Returns a new use case on each call. It acts on the same reader as
    // StartObserveSipMessageUseCase only if the provider hands both the same object.
    return newInstance(sipMessageReaderProvider.get());
  }

  public static StopObserveSipMessageUseCase_Factory create(
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new StopObserveSipMessageUseCase_Factory(sipMessageReaderProvider);
  }

  public static StopObserveSipMessageUseCase newInstance(ISipMessageReader sipMessageReader) {
    return new StopObserveSipMessageUseCase(sipMessageReader);
  }
}
