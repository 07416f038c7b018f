/*
 * Supplies IContactRepository values by combining three providers, for Context, AppDatabase and
 * ISettingsRepository, with a RepositoryModule. Each get() call asks all three providers afresh
 * and forwards the results to the module method via the static helper, whose null check turns a
 * null repository into a NullPointerException. The factory holds only the module and the providers
 * and stores no built repository.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.database.AppDatabase;

/**
 * Dagger factory for IContactRepository, built from the module method with the context, database
 * and settings repository.
 */
public final class RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IContactRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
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
    // Java evaluates the arguments left to right, so the context provider is queried first, then
    // the database, then the settings repository; if one provider throws, the later ones are never
    // called.
    return provideContactRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), databaseProvider.get(), settingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, databaseProvider, settingsRepositoryProvider);
  }

  /**
   * Runs the module method without a factory object; callers pass already-resolved dependencies
   * rather than providers.
   */
  public static IContactRepository provideContactRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, Context context, AppDatabase database,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactRepository$purpleVrsMobile_phoenixGeneralProductionRelease(context, database, settingsRepository));
  }
}
