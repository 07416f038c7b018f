/*
 * Supplies an IGooglePlaceRepository to Dagger by handing an AppDatabase to RepositoryModule's
 * matching provide method. The database is held only as a Provider, and the class keeps no cached
 * repository. Each get() call fetches a database and asks the module for a repository again.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IGooglePlaceRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IGooglePlaceRepository get() {
    // The database is taken from its provider here rather than in the constructor, so an
    // AppDatabase is requested only when a repository is actually needed.
    return provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralRelease(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, databaseProvider);
  }

  public static IGooglePlaceRepository provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, AppDatabase database) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralRelease(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
