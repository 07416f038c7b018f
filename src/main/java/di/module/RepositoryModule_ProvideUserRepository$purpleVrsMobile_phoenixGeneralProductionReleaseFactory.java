/*
 * Produces an IUserRepository by asking the AppDatabase provider for a database and forwarding it
 * to RepositoryModule's user provide method. The factory keeps no repository of its own, so every
 * get runs the lookup and the module call once more.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IUserRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IUserRepository get() {
    // The database lookup completes first; a failure there means the module's user provide method
    // is never called.
    return provideUserRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, appDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, appDatabaseProvider);
  }

  public static IUserRepository provideUserRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, AppDatabase appDatabase) {
    // Null from the module surfaces as a NullPointerException instead of reaching whatever
    // requested the user repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository$purpleVrsMobile_phoenixGeneralProductionRelease(appDatabase));
  }
}
