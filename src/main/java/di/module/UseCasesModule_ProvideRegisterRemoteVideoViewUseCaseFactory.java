/*
 * Supplies a RegisterRemoteVideoViewUseCase by giving the IVideoManager from its provider to
 * UseCasesModule.provideRegisterRemoteVideoViewUseCase. get() resolves the video manager and
 * delegates to the static helper, which performs the module call and rejects a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase;

public final class UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory implements Factory<RegisterRemoteVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RegisterRemoteVideoViewUseCase get() {
    // The provider is consulted on every call, and the module method runs each time, so this
    // factory keeps no instance of its own.
    return provideRegisterRemoteVideoViewUseCase(module, videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory create(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory(
        module, videoManagerProvider);
  }

  public static RegisterRemoteVideoViewUseCase provideRegisterRemoteVideoViewUseCase(
      UseCasesModule instance, IVideoManager videoManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRegisterRemoteVideoViewUseCase(videoManager));
  }
}
