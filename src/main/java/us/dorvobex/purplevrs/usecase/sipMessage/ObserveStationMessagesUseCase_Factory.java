/*
 * Supplies ObserveStationMessagesUseCase instances from a stored ISipMessageReader provider. get
 * takes a reader from the provider and passes it to newInstance, which runs the constructor.
 */
package us.dorvobex.purplevrs.usecase.sipMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISipMessageReader;

public final class ObserveStationMessagesUseCase_Factory implements Factory<ObserveStationMessagesUseCase> {
  private final Provider<ISipMessageReader> sipMessageReaderProvider;

  public ObserveStationMessagesUseCase_Factory(
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    this.sipMessageReaderProvider = sipMessageReaderProvider;
  }

  @Override
  public ObserveStationMessagesUseCase get() {
    // Nothing is cached here: each call builds a new use case around whatever reader the provider
    // returns.
    return newInstance(sipMessageReaderProvider.get());
  }

  public static ObserveStationMessagesUseCase_Factory create(
      Provider<ISipMessageReader> sipMessageReaderProvider) {
    return new ObserveStationMessagesUseCase_Factory(sipMessageReaderProvider);
  }

  /**
   * Lets callers that already hold a reader skip the provider.
   */
  public static ObserveStationMessagesUseCase newInstance(ISipMessageReader sipMessageReader) {
    return new ObserveStationMessagesUseCase(sipMessageReader);
  }
}
