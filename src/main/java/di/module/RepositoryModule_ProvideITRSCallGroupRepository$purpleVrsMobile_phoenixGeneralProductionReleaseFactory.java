/*
 * Supplies an IITRSCallGroupRepository to the Dagger graph. Each get() pulls one AppDatabase, one
 * SharedPreferencesUtils and one INetworkManager from their providers, in that order, and passes
 * them with the module to the static provide method. That method calls the module's method of the
 * same name and checks the result with Preconditions.checkNotNullFromProvides, so a null from the
 * module fails here with an exception instead of reaching an injection site. The factory keeps no
 * instance, so every get() runs the module method again. create() and the constructor only store
 * their arguments.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IITRSCallGroupRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.database.AppDatabase;
import us.dorvobex.core.network.INetworkManager;

/**
 * Dagger factory for IITRSCallGroupRepository, built from the module method with the database,
 * preferences and network manager.
 */
public final class RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IITRSCallGroupRepository> {
  /**
   * The module instance whose provide method does the actual construction; it is held, not copied.
   */
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<AppDatabase> databaseProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public IITRSCallGroupRepository get() {
    // The three providers are asked for a fresh value on every call, so each repository gets
    // whatever instances those providers hand out at that moment.
    return provideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, databaseProvider.get(), sharedPreferencesUtilsProvider.get(), networkManagerProvider.get());
  }

  public static RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<AppDatabase> databaseProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, databaseProvider, sharedPreferencesUtilsProvider, networkManagerProvider);
  }

  public static IITRSCallGroupRepository provideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, AppDatabase database,
      SharedPreferencesUtils sharedPreferencesUtils, INetworkManager networkManager) {
    // Static so callers that already hold the three dependencies can build the repository without
    // a factory instance; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionRelease(database, sharedPreferencesUtils, networkManager));
  }
}
