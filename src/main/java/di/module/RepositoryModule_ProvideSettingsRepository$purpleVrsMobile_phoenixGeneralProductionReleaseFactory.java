/*
 * Builds an ISettingsRepository on demand from a GeneralConfig, a Gson and a
 * SharedPreferencesUtils, handing them to RepositoryModule's settings provide method. The
 * constructor and create only store the module and the three providers. Nothing is resolved until
 * get runs. Every get repeats all three lookups and the module call, so any sharing of one
 * repository depends on the providers or on scoping around this factory.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.models.GeneralConfig;

public final class RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ISettingsRepository> {
  private final RepositoryModule module;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesUtils> mPreferencesUtilsProvider;

  public RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<GeneralConfig> generalConfigProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesUtils> mPreferencesUtilsProvider) {
    this.module = module;
    this.generalConfigProvider = generalConfigProvider;
    this.gsonProvider = gsonProvider;
    this.mPreferencesUtilsProvider = mPreferencesUtilsProvider;
  }

  @Override
  public ISettingsRepository get() {
    // Arguments are evaluated left to right: config first, then Gson, then preferences. If any
    // provider throws, the later ones are not asked and the module method is never reached.
    return provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, generalConfigProvider.get(), gsonProvider.get(), mPreferencesUtilsProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<GeneralConfig> generalConfigProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesUtils> mPreferencesUtilsProvider) {
    return new RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, generalConfigProvider, gsonProvider, mPreferencesUtilsProvider);
  }

  public static ISettingsRepository provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, GeneralConfig generalConfig, Gson gson,
      SharedPreferencesUtils mPreferencesUtils) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injection sites never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionRelease(generalConfig, gson, mPreferencesUtils));
  }
}
