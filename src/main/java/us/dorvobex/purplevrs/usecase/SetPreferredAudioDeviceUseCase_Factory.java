/*
 * Builds SetPreferredAudioDeviceUseCase objects with the same SharedPreferencesUtils dependency as
 * the audio-device getter factory. The dependency is resolved from a provider at each get() call
 * and forwarded to the constructor through newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;

public final class SetPreferredAudioDeviceUseCase_Factory implements Factory<SetPreferredAudioDeviceUseCase> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public SetPreferredAudioDeviceUseCase_Factory(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public SetPreferredAudioDeviceUseCase get() {
    // Each call creates a new use case, which receives whatever SharedPreferencesUtils instance
    // the provider returns.
    return newInstance(sharedPreferencesUtilsProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static SetPreferredAudioDeviceUseCase_Factory create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new SetPreferredAudioDeviceUseCase_Factory(sharedPreferencesUtilsProvider);
  }

  public static SetPreferredAudioDeviceUseCase newInstance(
      SharedPreferencesUtils sharedPreferencesUtils) {
    return new SetPreferredAudioDeviceUseCase(sharedPreferencesUtils);
  }
}
