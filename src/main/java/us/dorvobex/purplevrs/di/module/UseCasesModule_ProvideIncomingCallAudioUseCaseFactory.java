/*
 * Supplies InitialCallAudioUseCase through a Dagger Factory whose get() fetches a settings
 * repository and passes it to UseCasesModule.provideIncomingCallAudioUseCase, throwing if that
 * returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;

public final class UseCasesModule_ProvideIncomingCallAudioUseCaseFactory implements Factory<InitialCallAudioUseCase> {
  private final UseCasesModule module;

  /**
   * Only dependency; it is resolved lazily inside get(), so constructing this factory does not
   * touch the settings repository.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideIncomingCallAudioUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public InitialCallAudioUseCase get() {
    return provideIncomingCallAudioUseCase(module, settingsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two arguments; no validation happens here,
   * so a null provider only fails later in get().
   */
  public static UseCasesModule_ProvideIncomingCallAudioUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideIncomingCallAudioUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static InitialCallAudioUseCase provideIncomingCallAudioUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideIncomingCallAudioUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
