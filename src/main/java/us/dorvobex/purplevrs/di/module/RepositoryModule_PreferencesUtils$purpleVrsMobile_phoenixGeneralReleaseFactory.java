/*
 * Provides SharedPreferencesUtils from RepositoryModule, built from an Android Context. get()
 * resolves the context through its provider. The static method then calls the module's
 * preferencesUtils$purpleVrsMobile_phoenixGeneralRelease and throws a NullPointerException if it
 * returns null.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;

public final class RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<SharedPreferencesUtils> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    // The context is requested anew on each call and nothing is stored, so every get() reaches the
    // module.
    return preferencesUtils$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get());
  }

  public static RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider);
  }

  public static SharedPreferencesUtils preferencesUtils$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.preferencesUtils$purpleVrsMobile_phoenixGeneralRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
