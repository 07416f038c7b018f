/*
 * Produces an ISipMessageReader via SIPModule by combining a Context with the SDK manager and the
 * environment, settings and user repositories. Each get() asks the five providers for their
 * current values and passes them, with the held module, to the static method that calls the module
 * and rejects null. That static method can also be called directly with concrete objects, skipping
 * the providers entirely.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IUserRepository;

public final class SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ISipMessageReader> {
  private final SIPModule module;

  /**
   * This factory takes a plain Context provider rather than the appContext one used by the other
   * SIP factories here; whatever Context is bound to it is handed to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<Context> contextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ISipMessageReader get() {
    // One get() means one call to each provider and one call to the module method; repeated get()
    // calls repeat the whole chain.
    return provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), sdkManagerProvider.get(), environmentRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<Context> contextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, sdkManagerProvider, environmentRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider);
  }

  public static ISipMessageReader provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, Context context, ISDKManager sdkManager,
      IEnvironmentRepository environmentRepository, ISettingsRepository settingsRepository,
      IUserRepository userRepository) {
    // Throws NullPointerException if the module returns null, so a reader is always non-null when
    // this returns.
    return Preconditions.checkNotNullFromProvides(instance.provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionRelease(context, sdkManager, environmentRepository, settingsRepository, userRepository));
  }
}
