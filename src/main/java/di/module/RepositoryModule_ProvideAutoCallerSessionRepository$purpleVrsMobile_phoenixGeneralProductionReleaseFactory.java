/*
 * Turns a RepositoryModule and an AppDatabase provider into IAutoCallerSessionRepository
 * instances: get() asks the provider for a database and hands it to the module's method through
 * the static helper, which rejects a null result. The factory keeps no built repository of its
 * own, so each get() call runs the module method again.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IAutoCallerSessionRepository;
import us.dorvobex.core.database.AppDatabase;

/**
 * Dagger factory for IAutoCallerSessionRepository, built from the module method and an AppDatabase
 * provider.
 */
public final class RepositoryModule_ProvideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IAutoCallerSessionRepository> {
  /**
   * Module instance whose method builds the repository; set once in the constructor and never
   * replaced.
   */
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RepositoryModule_ProvideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IAutoCallerSessionRepository get() {
    // The database is fetched at call time, not at construction, so the provider alone decides
    // whether the same database object is reused.
    return provideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule_ProvideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, databaseProvider);
  }

  public static IAutoCallerSessionRepository provideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionRelease(database));
  }
}
