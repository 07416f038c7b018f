/*
 * Provides the AppDatabase by resolving a Context, a database name, a Gson and an
 * IEnvironmentRepository from their providers and passing all four to DBModule's provide method.
 * get() caches nothing: each call resolves every provider again and asks the module for a new
 * result. Whether the app shares a single database therefore depends on how this factory is scoped
 * or wrapped where it is used. A null result is turned into a NullPointerException rather than
 * returned.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.database.AppDatabase;

public final class DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<AppDatabase> {
  private final DBModule module;

  /**
   * Providers are stored unresolved, so each dependency is created or fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> dbNameProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseFactory(DBModule module,
      Provider<Context> contextProvider, Provider<String> dbNameProvider,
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
    // Arguments are resolved left to right and passed in the module method's parameter order:
    // context, name, gson, repository.
    return provideRoomDatabase$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get(), dbNameProvider.get(), gsonProvider.get(), environmentRepositoryProvider.get());
  }

  public static DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      DBModule module, Provider<Context> contextProvider, Provider<String> dbNameProvider,
      Provider<Gson> gsonProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider, dbNameProvider, gsonProvider, environmentRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so the database can be built without providers; the result is
   * still checked for null.
   */
  public static AppDatabase provideRoomDatabase$purpleVrsMobile_phoenixGeneralRelease(DBModule instance,
      Context context, String dbName, Gson gson, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNull(instance.provideRoomDatabase$purpleVrsMobile_phoenixGeneralRelease(context, dbName, gson, environmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
