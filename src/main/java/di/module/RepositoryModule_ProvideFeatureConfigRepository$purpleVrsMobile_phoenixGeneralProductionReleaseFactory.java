/*
 * Builds IFeatureConfigRepository values from a RepositoryModule and a provider of a
 * String-to-String map. On each get() the map is fetched and handed to the module method through
 * the static helper, whose null check turns a null repository into a NullPointerException.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import us.dorvobex.core.api.IFeatureConfigRepository;

/**
 * Dagger factory for IFeatureConfigRepository, built from the module method and the feature-config
 * database links.
 */
public final class RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IFeatureConfigRepository> {
  private final RepositoryModule module;

  /**
   * Same Map<String, String> type that RepositoryModule_ProvideFirebaseDatabaseLinksFactory
   * supplies; the map is fetched anew on every get(), so the next repository built sees whatever
   * the provider returns at that moment.
   */
  private final Provider<Map<String, String>> linksProvider;

  public RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<Map<String, String>> linksProvider) {
    this.module = module;
    this.linksProvider = linksProvider;
  }

  @Override
  public IFeatureConfigRepository get() {
    return provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, linksProvider.get());
  }

  public static RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<Map<String, String>> linksProvider) {
    return new RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, linksProvider);
  }

  public static IFeatureConfigRepository provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, Map<String, String> links) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionRelease(links));
  }
}
