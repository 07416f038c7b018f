/*
 * Supplies an UnregisterLocalVideoViewUseCase to a Dagger graph. It pulls an ISDKManager and an
 * IVideoManager from their providers and passes them to the matching method on UseCasesModule. The
 * static create and provide methods let other code build the factory, or call the module directly,
 * without going through get().
 */
package di.module;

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
    // Each call asks both providers again and calls the module again. This class keeps no result,
    // so whether callers share one use case depends entirely on the providers and the module.
    return provideUnregisterLocalVideoViewUseCase(module, sdkManagerProvider.get(), videoManagerProvider.get());
  }

  public static UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory create(
      UseCasesModule module, Provider<ISDKManager> sdkManagerProvider,
      Provider<IVideoManager> videoManagerProvider) {
    return new UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory(module, sdkManagerProvider, videoManagerProvider);
  }

  public static UnregisterLocalVideoViewUseCase provideUnregisterLocalVideoViewUseCase(
      UseCasesModule instance, ISDKManager sdkManager, IVideoManager videoManager) {
    // If the module method returns null, this check throws instead of passing the null on, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisterLocalVideoViewUseCase(sdkManager, videoManager));
  }
}
