/*
 * Produces IEnvironmentRepository values from a RepositoryModule, a Context provider and an
 * IEnvironmentDataSource provider. get() resolves both providers, context first, and passes them
 * to the module method through the static helper, which throws NullPointerException when the
 * module returns null. No repository is kept between calls, so each call invokes the module method
 * again.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.datasource.IEnvironmentDataSource;

/**
 * Dagger factory for IEnvironmentRepository, built from the module method with the context and the
 * environment data source.
 */
public final class RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IEnvironmentRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved only inside get(), so no data source is requested when this factory is constructed.
   */
  private final Provider<IEnvironmentDataSource> dataSourceProvider;

  public RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<IEnvironmentDataSource> dataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IEnvironmentRepository get() {
    return provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), dataSourceProvider.get());
  }

  public static RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<IEnvironmentDataSource> dataSourceProvider) {
    return new RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, dataSourceProvider);
  }

  /**
   * The non-null check applies only to the module's return value; the context and data source
   * arguments are passed through without any check.
   */
  public static IEnvironmentRepository provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, Context context, IEnvironmentDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionRelease(context, dataSource));
  }
}
