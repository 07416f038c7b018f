/*
 * Builds ICallHistoryRepository values: the constructor or create() captures the module and an
 * AppDatabase provider, and each get() fetches a database and passes it through the static provide
 * method, which throws NullPointerException if the module returns null. Nothing is cached here, so
 * repeated get() calls yield whatever the module method returns each time.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.database.AppDatabase;

/**
 * Dagger factory for ICallHistoryRepository, built from the module method and an AppDatabase
 * provider.
 */
public final class RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ICallHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ICallHistoryRepository get() {
    return provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, appDatabaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same two arguments, passed straight through to
   * it.
   */
  public static RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, appDatabaseProvider);
  }

  public static ICallHistoryRepository provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionRelease(appDatabase));
  }
}
