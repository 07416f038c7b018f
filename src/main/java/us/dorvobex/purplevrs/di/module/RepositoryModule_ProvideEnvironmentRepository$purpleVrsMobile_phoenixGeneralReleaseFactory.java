/*
 * Provides the IEnvironmentRepository through RepositoryModule, built from an Android Context and
 * an IEnvironmentDataSource. get() resolves the context first and the data source second. The
 * static method then calls the module and replaces a null return with a NullPointerException. Both
 * dependencies stay as providers until get(), so constructing this factory touches neither. The
 * repository it yields is the type that the network manager factory takes as its environment
 * input.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.datasource.IEnvironmentDataSource;

public final class RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IEnvironmentRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IEnvironmentDataSource> dataSourceProvider;

  public RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<IEnvironmentDataSource> dataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IEnvironmentRepository get() {
    // Each get() resolves both inputs and calls the module again; no result is cached.
    return provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get(), dataSourceProvider.get());
  }

  public static RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<IEnvironmentDataSource> dataSourceProvider) {
    return new RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider, dataSourceProvider);
  }

  public static IEnvironmentRepository provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, Context context, IEnvironmentDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralRelease(context, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
