/*
 * Creates GetPreferredAudioDeviceUseCase objects whose only dependency is a SharedPreferencesUtils
 * instance. That instance is fetched from a provider each time get() runs and forwarded to the
 * constructor through newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;

public final class GetPreferredAudioDeviceUseCase_Factory implements Factory<GetPreferredAudioDeviceUseCase> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public GetPreferredAudioDeviceUseCase_Factory(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public GetPreferredAudioDeviceUseCase get() {
    // There is no null check here, so a null from the provider is passed to the use case
    // constructor unchanged.
    return newInstance(sharedPreferencesUtilsProvider.get());
  }

  public static GetPreferredAudioDeviceUseCase_Factory create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new GetPreferredAudioDeviceUseCase_Factory(sharedPreferencesUtilsProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static GetPreferredAudioDeviceUseCase newInstance(
      SharedPreferencesUtils sharedPreferencesUtils) {
    return new GetPreferredAudioDeviceUseCase(sharedPreferencesUtils);
  }
}
