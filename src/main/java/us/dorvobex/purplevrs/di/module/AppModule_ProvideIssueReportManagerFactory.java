/*
 * Supplies an IIssueReportManager that AppModule builds from a Context. Unlike the AppModule
 * factories that take an Application, this one depends on a Provider<Context>, which is read
 * afresh on every get() before the module is called.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IIssueReportManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIssueReportManagerFactory implements Factory<IIssueReportManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideIssueReportManagerFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IIssueReportManager get() {
    return provideIssueReportManager(module, appContextProvider.get());
  }

  public static AppModule_ProvideIssueReportManagerFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideIssueReportManagerFactory(module, appContextProvider);
  }

  public static IIssueReportManager provideIssueReportManager(AppModule instance,
      Context appContext) {
    // A null manager from the module fails fast here with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(instance.provideIssueReportManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
