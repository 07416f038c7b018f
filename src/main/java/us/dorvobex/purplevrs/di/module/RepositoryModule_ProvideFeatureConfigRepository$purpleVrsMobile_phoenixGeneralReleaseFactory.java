/*
 * Supplies the IFeatureConfigRepository from RepositoryModule, which needs no other dependency.
 * get() passes the stored module to the static method, which calls the module and throws a
 * NullPointerException if the result is null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.core.api.IFeatureConfigRepository;

public final class RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IFeatureConfigRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IFeatureConfigRepository get() {
    // With no providers to resolve, every call goes straight to the module, which decides whether
    // the same repository is returned.
    return provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralRelease(module);
  }

  public static RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module);
  }

  public static IFeatureConfigRepository provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
