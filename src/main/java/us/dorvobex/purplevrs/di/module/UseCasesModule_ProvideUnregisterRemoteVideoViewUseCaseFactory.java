/*
 * Gives Dagger an UnregisterRemoteVideoViewUseCase assembled by UseCasesModule from an ISDKManager
 * and an IVideoManager. create() and the constructor hold only the module and the two providers.
 * Each get() call resolves both providers, SDK manager first, and routes them through the static
 * provide method, where the module builds the use case and a null return is rejected.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase;

public final class UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory implements Factory<UnregisterRemoteVideoViewUseCase> {
  private final UseCasesModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IVideoManager> videoManagerProvider;

  public UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory(UseCasesModule module,
      Provider<ISDKManager> sdkManagerProvider, Provider<IVideoManager> videoManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public UnregisterRemoteVideoViewUseCase get() {
    // Dependencies are fetched afresh from the providers on every call; this class stores no built
    // use case between calls.
    return provideUnregisterRemoteVideoViewUseCase(module, sdkManagerProvider.get(), videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory create(
      UseCasesModule module, Provider<ISDKManager> sdkManagerProvider,
      Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory(module, sdkManagerProvider, videoManagerProvider);
  }

  public static UnregisterRemoteVideoViewUseCase provideUnregisterRemoteVideoViewUseCase(
      UseCasesModule instance, ISDKManager sdkManager, IVideoManager videoManager) {
    // If the module returns null, checkNotNull throws NullPointerException with the quoted message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideUnregisterRemoteVideoViewUseCase(sdkManager, videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
