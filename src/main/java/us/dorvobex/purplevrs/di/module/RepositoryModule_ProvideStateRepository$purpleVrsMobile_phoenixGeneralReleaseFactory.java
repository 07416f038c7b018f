/*
 * Supplies an IStatesRepository to Dagger by passing a provided AppDatabase to RepositoryModule's
 * state-repository provide method. The database is resolved lazily on each get(), and the module
 * result is null-checked before it is returned. The class itself holds no repository between
 * calls.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IStatesRepository> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IStatesRepository get() {
    // The database provider is read here, once per request, so a repository is never built before
    // something asks for it.
    return provideStateRepository$purpleVrsMobile_phoenixGeneralRelease(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> databaseProvider) {
    return new RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, databaseProvider);
  }

  public static IStatesRepository provideStateRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, AppDatabase database) {
    // A null from the module method raises a NullPointerException with this message through
    // checkNotNull instead of being returned.
    return Preconditions.checkNotNull(instance.provideStateRepository$purpleVrsMobile_phoenixGeneralRelease(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
