/*
 * Provides the database name String by delegating to DBModule's database-name method; get() does
 * nothing more than call the static helper with the stored module.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<String> {
  private final DBModule module;

  public DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      DBModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDataBaseName$purpleVrsMobile_phoenixGeneralProductionRelease(module);
  }

  public static DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      DBModule module) {
    return new DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module);
  }

  public static String provideDataBaseName$purpleVrsMobile_phoenixGeneralProductionRelease(
      DBModule instance) {
    // Rejects a null name with a NullPointerException, so any consumer of this String binding
    // always receives a non-null value from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseName$purpleVrsMobile_phoenixGeneralProductionRelease());
  }
}
