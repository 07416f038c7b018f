/*
 * Supplies RequestLocalVideoEncoderOrientationModeUseCase: get() reads an IVideoManager from the
 * provider and lets UseCasesModule.provideRequestLocalVideoEncoderOrientationModeUseCase build the
 * use case, which a static helper then checks for null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;

public final class UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory implements Factory<RequestLocalVideoEncoderOrientationModeUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved in get() rather than in the constructor, so building the factory does not require the
   * video manager to exist yet.
   */
  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RequestLocalVideoEncoderOrientationModeUseCase get() {
    return provideRequestLocalVideoEncoderOrientationModeUseCase(module, videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory create(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory(module, videoManagerProvider);
  }

  public static RequestLocalVideoEncoderOrientationModeUseCase provideRequestLocalVideoEncoderOrientationModeUseCase(
      UseCasesModule instance, IVideoManager videoManager) {
    // A null from the module method is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRequestLocalVideoEncoderOrientationModeUseCase(videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
