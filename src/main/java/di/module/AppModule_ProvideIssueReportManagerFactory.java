/*
 * Builds IIssueReportManager for Dagger from four dependencies. get() resolves the application
 * Context, the environment repository, the report manifest repository and GeneralConfig through
 * their providers. It then passes them with the stored AppModule to the static
 * provideIssueReportManager, which calls the module and rejects a null result. create() is how a
 * component wires the providers in, and the static method can also be used with values already
 * resolved.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IReportManifestRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class AppModule_ProvideIssueReportManagerFactory implements Factory<IIssueReportManager> {
  private final AppModule module;

  /**
   * Each provider below is resolved once per get() call; the factory keeps no resolved values
   * between calls.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<IReportManifestRepository> reportManifestRepositoryProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  public AppModule_ProvideIssueReportManagerFactory(AppModule module,
      Provider<Context> appContextProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<IReportManifestRepository> reportManifestRepositoryProvider,
      Provider<GeneralConfig> generalConfigProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.reportManifestRepositoryProvider = reportManifestRepositoryProvider;
    this.generalConfigProvider = generalConfigProvider;
  }

  @Override
  public IIssueReportManager get() {
    // Providers are called in parameter order, so if one of them throws, the ones after it are
    // never reached.
    return provideIssueReportManager(module, appContextProvider.get(), environmentRepositoryProvider.get(), reportManifestRepositoryProvider.get(), generalConfigProvider.get());
  }

  public static AppModule_ProvideIssueReportManagerFactory create(AppModule module,
      Provider<Context> appContextProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<IReportManifestRepository> reportManifestRepositoryProvider,
      Provider<GeneralConfig> generalConfigProvider) {
    return new AppModule_ProvideIssueReportManagerFactory(module, appContextProvider, environmentRepositoryProvider, reportManifestRepositoryProvider, generalConfigProvider);
  }

  public static IIssueReportManager provideIssueReportManager(AppModule instance,
      Context appContext, IEnvironmentRepository environmentRepository,
      IReportManifestRepository reportManifestRepository, GeneralConfig generalConfig) {
    // Throws NullPointerException when the module returns null; the arguments themselves are
    // passed through without any check here.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueReportManager(appContext, environmentRepository, reportManifestRepository, generalConfig));
  }
}
