/*
 * Provides the database name String by delegating each get() call to the DBModule instance it
 * holds. Nothing is cached between calls. The static method gives the same value for callers that
 * hold a module but no factory.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<String> {
  private final DBModule module;

  public DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseFactory(
      DBModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDataBaseName$purpleVrsMobile_phoenixGeneralRelease(module);
  }

  /**
   * Equivalent to calling the constructor directly; it only wraps the given module.
   */
  public static DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      DBModule module) {
    return new DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message, so
   * callers never receive a null name.
   */
  public static String provideDataBaseName$purpleVrsMobile_phoenixGeneralRelease(DBModule instance) {
    return Preconditions.checkNotNull(instance.provideDataBaseName$purpleVrsMobile_phoenixGeneralRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
