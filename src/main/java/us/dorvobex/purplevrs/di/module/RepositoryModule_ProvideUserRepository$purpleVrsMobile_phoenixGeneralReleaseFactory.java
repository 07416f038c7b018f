/*
 * Supplies an IUserRepository to Dagger by forwarding an AppDatabase from its Provider to
 * RepositoryModule's provide method. Each get() resolves the database anew and calls the module
 * again. A null result is rejected, and this class keeps no instance of its own.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IUserRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IUserRepository get() {
    // appDatabaseProvider is consulted only when a user repository is requested, not when the
    // factory is created.
    return provideUserRepository$purpleVrsMobile_phoenixGeneralRelease(module, appDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, appDatabaseProvider);
  }

  public static IUserRepository provideUserRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, AppDatabase appDatabase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // every caller of get() receives a real repository.
    return Preconditions.checkNotNull(instance.provideUserRepository$purpleVrsMobile_phoenixGeneralRelease(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
