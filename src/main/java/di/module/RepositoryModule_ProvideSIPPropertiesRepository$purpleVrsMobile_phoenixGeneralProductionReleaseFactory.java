/*
 * Supplies an ISIPPropertiesRepository to the Dagger graph. Each get() reads a Context from its
 * provider and passes it, with the module, to the static provide method. That method calls the
 * module's method of the same name and rejects a null result through
 * Preconditions.checkNotNullFromProvides. No instance is kept, so each get() runs the module
 * method again.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPPropertiesRepository;

/**
 * Dagger factory for ISIPPropertiesRepository, built from the module method and a Context provider.
 */
public final class RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ISIPPropertiesRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISIPPropertiesRepository get() {
    // The context is taken from its provider on each call, so the repository receives whatever
    // Context the graph binds.
    return provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider);
  }

  public static ISIPPropertiesRepository provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, Context context) {
    // A null from the module method fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionRelease(context));
  }
}
