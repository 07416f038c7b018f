/*
 * Wraps UseCasesModule's provideRequestLocalVideoEncoderOrientationModeUseCase so the use case can
 * be built on request from a video manager provider. The provider is read only when get() runs,
 * and each call builds through the module again without caching.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory
    implements Factory<RequestLocalVideoEncoderOrientationModeUseCase> {
  private final UseCasesModule module;

  /**
   * Read once per get() call, never at construction.
   */
  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RequestLocalVideoEncoderOrientationModeUseCase get() {
    // The video manager is resolved here, just before the module builds the use case.
    return provideRequestLocalVideoEncoderOrientationModeUseCase(
        module, videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory create(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory(
        module, videoManagerProvider);
  }

  public static RequestLocalVideoEncoderOrientationModeUseCase
      provideRequestLocalVideoEncoderOrientationModeUseCase(
          UseCasesModule instance, IVideoManager videoManager) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRequestLocalVideoEncoderOrientationModeUseCase(videoManager));
  }
}
