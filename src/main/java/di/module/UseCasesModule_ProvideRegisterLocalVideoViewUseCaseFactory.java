/*
 * Supplies a RegisterLocalVideoViewUseCase by handing the IVideoManager from its provider to
 * UseCasesModule.provideRegisterLocalVideoViewUseCase. get() resolves the video manager and
 * delegates to the static helper, which calls the module and rejects a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;

public final class UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory implements Factory<RegisterLocalVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RegisterLocalVideoViewUseCase get() {
    // The manager is looked up anew on each call, so any sharing between use cases rests on how
    // that provider is bound.
    return provideRegisterLocalVideoViewUseCase(module, videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory create(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory(
        module, videoManagerProvider);
  }

  public static RegisterLocalVideoViewUseCase provideRegisterLocalVideoViewUseCase(
      UseCasesModule instance, IVideoManager videoManager) {
    // A null return from the module becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRegisterLocalVideoViewUseCase(videoManager));
  }
}
