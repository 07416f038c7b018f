/*
 * Supplies SendCommandToStationUseCase instances from a provider of ISipMessageReader, the only
 * dependency this use case takes. get resolves the reader and passes it to newInstance, which
 * calls the constructor.
 */
package us.dorvobex.purplevrs.usecase.sipMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISipMessageReader;

public final class SendCommandToStationUseCase_Factory implements Factory<SendCommandToStationUseCase> {
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public SendCommandToStationUseCase_Factory(
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public SendCommandToStationUseCase get() {
    // A new use case is built on each call, while the reader's lifetime is left to its provider.
    return newInstance(sipMessageReaderProvider.get());
  }

  public static SendCommandToStationUseCase_Factory create(
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new SendCommandToStationUseCase_Factory(sipMessageReaderProvider);
  }

  public static SendCommandToStationUseCase newInstance(ISipMessageReader sipMessageReader) {
    return new SendCommandToStationUseCase(sipMessageReader);
  }
}
