/*
 * Supplies an ISettingsRepository to Dagger from three inputs: the GeneralConfig, a Gson instance
 * and SharedPreferencesUtils. Each input is kept as a Provider and resolved only when get() runs.
 * The three values are then passed in a fixed order to RepositoryModule's provide method. The
 * factory caches nothing, so every get() repeats the lookups and the module call.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.models.GeneralConfig;

public final class RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ISettingsRepository> {
  private final RepositoryModule module;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesUtils> mPreferencesUtilsProvider;

  /**
   * The constructor only stores the module and the three providers. No dependency is resolved
   * until get().
   */
  public RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<GeneralConfig> generalConfigProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesUtils> mPreferencesUtilsProvider) {
    this.module = module;
    this.generalConfigProvider = generalConfigProvider;
    this.gsonProvider = gsonProvider;
    this.mPreferencesUtilsProvider = mPreferencesUtilsProvider;
  }

  @Override
  public ISettingsRepository get() {
    // Java evaluates the arguments left to right, so the providers are read in this order: config,
    // Gson, then preferences. The argument order must match the static method's parameter list,
    // because swapping two providers of different types would not compile.
    return provideSettingsRepository$purpleVrsMobile_phoenixGeneralRelease(module, generalConfigProvider.get(), gsonProvider.get(), mPreferencesUtilsProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<GeneralConfig> generalConfigProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesUtils> mPreferencesUtilsProvider) {
    return new RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, generalConfigProvider, gsonProvider, mPreferencesUtilsProvider);
  }

  public static ISettingsRepository provideSettingsRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, GeneralConfig generalConfig, Gson gson,
      SharedPreferencesUtils mPreferencesUtils) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message, so get() returns only a non-null repository.
    return Preconditions.checkNotNull(instance.provideSettingsRepository$purpleVrsMobile_phoenixGeneralRelease(generalConfig, gson, mPreferencesUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
