/*
 * Builds RegisterLocalVideoViewUseCase objects for Dagger by fetching the video manager from its
 * provider and passing it to UseCasesModule.provideRegisterLocalVideoViewUseCase, with a null
 * check on the result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;

public final class UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory implements Factory<RegisterLocalVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory(UseCasesModule module,
      Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RegisterLocalVideoViewUseCase get() {
    // A new lookup on videoManagerProvider happens on each call, so whether instances are shared
    // depends on how that provider and the module method are scoped, not on this class.
    return provideRegisterLocalVideoViewUseCase(module, videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory create(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory(module, videoManagerProvider);
  }

  /**
   * Static so callers that already hold an IVideoManager can obtain the use case without going
   * through a Provider; the same null rule applies.
   */
  public static RegisterLocalVideoViewUseCase provideRegisterLocalVideoViewUseCase(
      UseCasesModule instance, IVideoManager videoManager) {
    return Preconditions.checkNotNull(instance.provideRegisterLocalVideoViewUseCase(videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
