/*
 * Supplies SharedPreferencesUtils from RepositoryModule, passing a Context taken from the injected
 * provider. The context is resolved on every get(), not at construction, so the factory can be
 * created before any context is available.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;

public final class RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<SharedPreferencesUtils> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    // The context provider is consulted first; if it throws, the module method is never reached.
    return preferencesUtils$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get());
  }

  public static RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider);
  }

  /**
   * This static helper is used when a Context is already in hand; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static SharedPreferencesUtils preferencesUtils$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.preferencesUtils$purpleVrsMobile_phoenixGeneralProductionRelease(context));
  }
}
