/*
 * Each request takes an IVideoManager from the provider and asks
 * UseCasesModule.provideRegisterRemoteVideoViewUseCase to build a RegisterRemoteVideoViewUseCase,
 * failing fast if the module hands back null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase;

public final class UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory implements Factory<RegisterRemoteVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<IVideoManager> videoManagerProvider;

  /**
   * Both references are stored as given without validation; a null module or provider only shows
   * up as a NullPointerException once get() runs.
   */
  public UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory(UseCasesModule module,
      Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public RegisterRemoteVideoViewUseCase get() {
    return provideRegisterRemoteVideoViewUseCase(module, videoManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; lets wiring code build the factory through a static
   * method instead of new.
   */
  public static UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory create(
      UseCasesModule module, Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory(module, videoManagerProvider);
  }

  public static RegisterRemoteVideoViewUseCase provideRegisterRemoteVideoViewUseCase(
      UseCasesModule instance, IVideoManager videoManager) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegisterRemoteVideoViewUseCase(videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
