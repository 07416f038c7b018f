/*
 * Builds SelectAudioDeviceViewModel instances from two providers, one for the
 * preferred-audio-device use case and one for the SDK manager. The constructor and create only
 * store the providers. Each get resolves both providers and passes the results to newInstance,
 * which calls the view model's constructor, so every get yields a new view model.
 */
package us.dorvobex.purplevrs.ui.audiodevice;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.usecase.SetPreferredAudioDeviceUseCase;

public final class SelectAudioDeviceViewModel_Factory implements Factory<SelectAudioDeviceViewModel> {
  private final Provider<SetPreferredAudioDeviceUseCase> setPreferredAudioDeviceUseCaseProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  public SelectAudioDeviceViewModel_Factory(
      Provider<SetPreferredAudioDeviceUseCase> setPreferredAudioDeviceUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider) {
    this.setPreferredAudioDeviceUseCaseProvider = setPreferredAudioDeviceUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public SelectAudioDeviceViewModel get() {
    // Argument order follows the view model constructor: use case first, SDK manager second.
    return newInstance(setPreferredAudioDeviceUseCaseProvider.get(), sdkManagerProvider.get());
  }

  public static SelectAudioDeviceViewModel_Factory create(
      Provider<SetPreferredAudioDeviceUseCase> setPreferredAudioDeviceUseCaseProvider,
      Provider<ISDKManager> sdkManagerProvider) {
    return new SelectAudioDeviceViewModel_Factory(setPreferredAudioDeviceUseCaseProvider, sdkManagerProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it skips the providers entirely.
   */
  public static SelectAudioDeviceViewModel newInstance(
      SetPreferredAudioDeviceUseCase setPreferredAudioDeviceUseCase, ISDKManager sdkManager) {
    return new SelectAudioDeviceViewModel(setPreferredAudioDeviceUseCase, sdkManager);
  }
}
