/*
 * Supplies an ISIPPropertiesRepository to Dagger from an Android Context. The Context comes
 * through a Provider that is read on each get() call and passed to RepositoryModule's provide
 * method. The result is null-checked and is not kept by this class.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPPropertiesRepository;

public final class RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ISIPPropertiesRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISIPPropertiesRepository get() {
    // The Context is pulled from its provider on every request rather than stored once, so this
    // class holds no Context reference of its own.
    return provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider);
  }

  public static ISIPPropertiesRepository provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // consumers can rely on a non-null repository.
    return Preconditions.checkNotNull(instance.provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
