/*
 * Supplies an IStatesRepository by taking an AppDatabase from its provider and passing it to
 * RepositoryModule's state provide method. Only the module and the provider are held, and each get
 * fetches the database again and calls the module again.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IStatesRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IStatesRepository get() {
    // The database is resolved before the module runs, so an exception from that provider stops
    // the repository from being built.
    return provideStateRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, databaseProvider);
  }

  public static IStatesRepository provideStateRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, AppDatabase database) {
    // A null from the module is rejected here with a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideStateRepository$purpleVrsMobile_phoenixGeneralProductionRelease(database));
  }
}
