/*
 * Creates IGooglePlaceRepository values from a RepositoryModule and an AppDatabase provider. Each
 * get() pulls a database from the provider and passes it through the static provide method to the
 * module, and that helper throws NullPointerException if the module returns null. The factory
 * stores only its two constructor arguments.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.database.AppDatabase;

/**
 * Dagger factory for IGooglePlaceRepository, built from the module method and an AppDatabase
 * provider.
 */
public final class RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IGooglePlaceRepository> {
  private final RepositoryModule module;

  /**
   * Held as a Provider rather than a database, so no database is requested until get() is called.
   */
  private final Provider<AppDatabase> databaseProvider;

  public RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IGooglePlaceRepository get() {
    return provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, databaseProvider);
  }

  /**
   * Usable without a factory instance when a database is already at hand; the same null rule on
   * the result applies.
   */
  public static IGooglePlaceRepository provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionRelease(database));
  }
}
