/*
 * Supplies an IPurpleMailRepository to the Dagger graph. Each get() reads one AppDatabase from its
 * provider and passes it with the module to the static provide method. That method calls the
 * module's method of the same name and rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached here, so each get() builds the
 * repository anew.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.database.AppDatabase;

/**
 * Dagger factory for IPurpleMailRepository, built from the module method and an AppDatabase
 * provider.
 */
public final class RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IPurpleMailRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IPurpleMailRepository get() {
    // The database is fetched from its provider at this call, not when the factory is created.
    return providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, databaseProvider);
  }

  public static IPurpleMailRepository providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, AppDatabase database) {
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionRelease(database));
  }
}
