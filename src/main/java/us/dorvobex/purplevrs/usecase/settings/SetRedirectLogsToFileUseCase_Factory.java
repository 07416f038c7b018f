/*
 * Supplies SetRedirectLogsToFileUseCase instances for Dagger from three stored providers: an
 * Android Context, a settings repository and an ObserveFeatureLoggingConfigStateUseCase. The
 * constructor and create only keep the providers. get() resolves all three on each call and passes
 * them to newInstance, which calls the use case constructor in that order.
 */
package us.dorvobex.purplevrs.usecase.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase;

public final class SetRedirectLogsToFileUseCase_Factory implements Factory<SetRedirectLogsToFileUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Provider for another use case from the parent package. That use case is injected as a
   * dependency here, so it is resolved through its own binding before this one is built.
   */
  private final Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider;

  public SetRedirectLogsToFileUseCase_Factory(Provider<Context> appContextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.observeFeatureLoggingConfigStateUseCaseProvider = observeFeatureLoggingConfigStateUseCaseProvider;
  }

  @Override
  public SetRedirectLogsToFileUseCase get() {
    // Arguments resolve left to right: Context, then settings repository, then the observing use
    // case. A new instance results from every call.
    return newInstance(appContextProvider.get(), settingsRepositoryProvider.get(), observeFeatureLoggingConfigStateUseCaseProvider.get());
  }

  public static SetRedirectLogsToFileUseCase_Factory create(
      Provider<Context> appContextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider) {
    return new SetRedirectLogsToFileUseCase_Factory(appContextProvider, settingsRepositoryProvider, observeFeatureLoggingConfigStateUseCaseProvider);
  }

  public static SetRedirectLogsToFileUseCase newInstance(Context appContext,
      ISettingsRepository settingsRepository,
      ObserveFeatureLoggingConfigStateUseCase observeFeatureLoggingConfigStateUseCase) {
    return new SetRedirectLogsToFileUseCase(appContext, settingsRepository, observeFeatureLoggingConfigStateUseCase);
  }
}
