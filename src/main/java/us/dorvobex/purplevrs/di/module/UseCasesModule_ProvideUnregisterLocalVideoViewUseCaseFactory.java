/*
 * Supplies UnregisterLocalVideoViewUseCase to Dagger by combining an ISDKManager and an
 * IVideoManager through UseCasesModule. The factory stores the module and the two providers when
 * it is constructed. get() resolves the SDK manager before the video manager and forwards both to
 * the static provide method, which invokes the module and refuses a null result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;

public final class UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory implements Factory<UnregisterLocalVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory(UseCasesModule module,
      Provider<ISDKManager> sdkManagerProvider, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public UnregisterLocalVideoViewUseCase get() {
    // This class keeps no cache, so the providers are read on every call and each get() reflects
    // whatever they return at that moment.
    return provideUnregisterLocalVideoViewUseCase(module, sdkManagerProvider.get(), videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory create(
      UseCasesModule module, Provider<ISDKManager> sdkManagerProvider,
      Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory(module, sdkManagerProvider, videoManagerProvider);
  }

  public static UnregisterLocalVideoViewUseCase provideUnregisterLocalVideoViewUseCase(
      UseCasesModule instance, ISDKManager sdkManager, IVideoManager videoManager) {
    // A null from the module's provide method raises NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideUnregisterLocalVideoViewUseCase(sdkManager, videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
