/*
 * Supplies the IContactRepository, which RepositoryModule builds from an Android Context, the
 * AppDatabase and an ISettingsRepository. The three inputs are kept as providers and resolved only
 * inside get(), in the order context, database, settings. The static method then calls the module
 * with those values and turns a null result into a NullPointerException carrying the message
 * below. Code that already holds the values can call the static method directly and skip the
 * providers.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.database.AppDatabase;

public final class RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IContactRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IContactRepository get() {
    // Every argument is evaluated before the module call, so a failure in the database or settings
    // provider leaves the module uncalled.
    return provideContactRepository$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get(), databaseProvider.get(), settingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider, databaseProvider, settingsRepositoryProvider);
  }

  /**
   * The module instance is passed in rather than stored, so this works without a factory object.
   */
  public static IContactRepository provideContactRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, Context context, AppDatabase database,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideContactRepository$purpleVrsMobile_phoenixGeneralRelease(context, database, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
