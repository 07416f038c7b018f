/*
 * Supplies InitialCallAudioUseCase instances for Dagger by pairing a call manager with a settings
 * repository, both kept behind providers. Neither dependency is requested until get(), which
 * resolves them and forwards them to newInstance.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ISettingsRepository;

public final class InitialCallAudioUseCase_Factory implements Factory<InitialCallAudioUseCase> {
  private final Provider<ICallManager> callManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public InitialCallAudioUseCase_Factory(Provider<ICallManager> callManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.callManagerProvider = callManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public InitialCallAudioUseCase get() {
    // The call manager is resolved before the settings repository because arguments are evaluated
    // left to right. Each call produces a separate use case.
    return newInstance(callManagerProvider.get(), settingsRepositoryProvider.get());
  }

  public static InitialCallAudioUseCase_Factory create(Provider<ICallManager> callManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new InitialCallAudioUseCase_Factory(callManagerProvider, settingsRepositoryProvider);
  }

  public static InitialCallAudioUseCase newInstance(ICallManager callManager,
      ISettingsRepository settingsRepository) {
    return new InitialCallAudioUseCase(callManager, settingsRepository);
  }
}
