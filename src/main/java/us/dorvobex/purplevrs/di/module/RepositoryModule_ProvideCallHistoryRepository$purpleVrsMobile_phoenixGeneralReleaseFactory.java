/*
 * Hands Dagger an ICallHistoryRepository that RepositoryModule builds from the AppDatabase. get()
 * pulls the database from appDatabaseProvider, and the static method calls the module with it and
 * stops a null result with a NullPointerException. The constructor only records the module and the
 * provider, so the database is not touched until a repository is requested.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ICallHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ICallHistoryRepository get() {
    // A fresh module call happens on each get(); whether the same repository comes back depends on
    // the module.
    return provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralRelease(module, appDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, appDatabaseProvider);
  }

  public static ICallHistoryRepository provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralRelease(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
