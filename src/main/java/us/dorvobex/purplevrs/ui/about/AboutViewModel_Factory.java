/*
 * Builds AboutViewModel instances for the dependency injection graph. The five providers are
 * stored at construction and read only in get(), which pulls one value from each and passes them
 * to newInstance. create is a static alternative to the constructor. newInstance lets code that
 * already holds the dependencies build a view model without any providers.
 */
package us.dorvobex.purplevrs.ui.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  /**
   * Providers are held rather than values, so each get() resolves the dependencies at call time
   * and nothing is cached here.
   */
  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GetBuildVersionUseCase> getBuildVersionUseCaseProvider;

  private final Provider<GetAccountEncryptionState> getAccountEncryptionStateProvider;

  private final Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public AboutViewModel_Factory(Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetBuildVersionUseCase> getBuildVersionUseCaseProvider,
      Provider<GetAccountEncryptionState> getAccountEncryptionStateProvider,
      Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getBuildVersionUseCaseProvider = getBuildVersionUseCaseProvider;
    this.getAccountEncryptionStateProvider = getAccountEncryptionStateProvider;
    this.featureConfigListUseCaseProvider = featureConfigListUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // If a provider throws, the providers after it are not called and no view model is returned.
    return newInstance(analyticsLoggerProvider.get(), getBuildVersionUseCaseProvider.get(), getAccountEncryptionStateProvider.get(), featureConfigListUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetBuildVersionUseCase> getBuildVersionUseCaseProvider,
      Provider<GetAccountEncryptionState> getAccountEncryptionStateProvider,
      Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    // Same as the constructor. A null provider is stored unchecked and fails only when get() calls
    // it.
    return new AboutViewModel_Factory(analyticsLoggerProvider, getBuildVersionUseCaseProvider, getAccountEncryptionStateProvider, featureConfigListUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  public static AboutViewModel newInstance(IAnalyticsLogger analyticsLogger,
      GetBuildVersionUseCase getBuildVersionUseCase,
      GetAccountEncryptionState getAccountEncryptionState,
      FeatureConfigListUseCase featureConfigListUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase) {
    // Constructs the view model directly with no provider lookups, so every call returns a new
    // instance.
    return new AboutViewModel(analyticsLogger, getBuildVersionUseCase, getAccountEncryptionState, featureConfigListUseCase, getCurrentUserUseCase);
  }
}
