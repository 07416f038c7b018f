/*
 * Supplies an IPurpleMailRepository to Dagger by forwarding a provided AppDatabase to
 * RepositoryModule's provide method for that type. Nothing is cached in this class. Every get()
 * call reads the database provider and calls the module method again, and a null result is
 * rejected.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IPurpleMailRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IPurpleMailRepository get() {
    // The AppDatabase is resolved only at this point, so constructing the factory triggers no
    // database work.
    return providePurpleMailRepository$purpleVrsMobile_phoenixGeneralRelease(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, databaseProvider);
  }

  public static IPurpleMailRepository providePurpleMailRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, AppDatabase database) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message rather than returning it.
    return Preconditions.checkNotNull(instance.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralRelease(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
