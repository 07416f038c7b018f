/*
 * Supplies StartObserveSipMessageUseCase instances from a stored ISipMessageReader provider.
 * create wraps the provider, and get reads it and forwards the reader to newInstance, which calls
 * the constructor.
 */
package us.dorvobex.purplevrs.usecase.sipMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISipMessageReader;

public final class StartObserveSipMessageUseCase_Factory implements Factory<StartObserveSipMessageUseCase> {
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public StartObserveSipMessageUseCase_Factory(
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public StartObserveSipMessageUseCase get() {
    // Each call yields a separate use case. Whether it shares a reader with
    // StopObserveSipMessageUseCase depends on how the reader provider is bound.
    return newInstance(sipMessageReaderProvider.get());
  }

  public static StartObserveSipMessageUseCase_Factory create(
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new StartObserveSipMessageUseCase_Factory(sipMessageReaderProvider);
  }

  public static StartObserveSipMessageUseCase newInstance(ISipMessageReader sipMessageReader) {
    return new StartObserveSipMessageUseCase(sipMessageReader);
  }
}
