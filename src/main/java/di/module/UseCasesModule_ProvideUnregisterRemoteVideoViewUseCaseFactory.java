/*
 * Supplies an UnregisterRemoteVideoViewUseCase to a Dagger graph. It takes an ISDKManager and an
 * IVideoManager from the stored providers and hands them to UseCasesModule's provide method. The
 * static create and provide methods allow construction, or a direct module call, without an
 * instance of this factory.
 */
package di.module;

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
    // No instance is cached. Every get() fetches both dependencies again and calls the module
    // again, so identity across calls rests with the providers and the module.
    return provideUnregisterRemoteVideoViewUseCase(module, sdkManagerProvider.get(), videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory create(
      UseCasesModule module, Provider<ISDKManager> sdkManagerProvider,
      Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory(module, sdkManagerProvider, videoManagerProvider);
  }

  public static UnregisterRemoteVideoViewUseCase provideUnregisterRemoteVideoViewUseCase(
      UseCasesModule instance, ISDKManager sdkManager, IVideoManager videoManager) {
    // A null result from the module is rejected here with an exception, so this factory never
    // hands out a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisterRemoteVideoViewUseCase(sdkManager, videoManager));
  }
}
