/*
 * Builds the AppDatabase for Dagger. get() resolves a Context, a String name, a Gson instance and
 * an IEnvironmentRepository from their providers. It passes them with the stored DBModule to the
 * static helper, which forwards them to the module's database method and refuses a null result.
 * Nothing is cached here: each get() resolves all four providers and calls the module again, so
 * sharing one database needs scoping or caching outside this class.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.database.AppDatabase;

public final class DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<AppDatabase> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  /**
   * The String supplied here reaches the module as dbName, the second argument after the Context.
   */
  private final Provider<String> dbNameProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      DBModule module, Provider<Context> contextProvider, Provider<String> dbNameProvider,
      Provider<Gson> gsonProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbNameProvider = dbNameProvider;
    this.gsonProvider = gsonProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), dbNameProvider.get(), gsonProvider.get(), environmentRepositoryProvider.get());
  }

  public static DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      DBModule module, Provider<Context> contextProvider, Provider<String> dbNameProvider,
      Provider<Gson> gsonProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, dbNameProvider, gsonProvider, environmentRepositoryProvider);
  }

  public static AppDatabase provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionRelease(
      DBModule instance, Context context, String dbName, Gson gson,
      IEnvironmentRepository environmentRepository) {
    // A null database from the module causes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionRelease(context, dbName, gson, environmentRepository));
  }
}
