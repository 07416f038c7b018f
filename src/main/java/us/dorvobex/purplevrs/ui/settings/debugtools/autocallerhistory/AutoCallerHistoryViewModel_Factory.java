/*
 * Builds AutoCallerHistoryViewModel instances from three use cases, each held behind a Provider.
 * The constructor and create only store the providers, so nothing is resolved until get() runs.
 * get() then reads each provider once and hands the three objects to newInstance, which calls the
 * view model constructor, so every get() call yields a new view model.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.GetAutoCallerSessionsUseCase;
import us.dorvobex.purplevrs.usecase.RemoveAllAutoCallerSessionUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class AutoCallerHistoryViewModel_Factory implements Factory<AutoCallerHistoryViewModel> {
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetAutoCallerSessionsUseCase> getAutoCallerSessionsUseCaseProvider;

  private final Provider<RemoveAllAutoCallerSessionUseCase> removeAllAutoCallerSessionUseCaseProvider;

  public AutoCallerHistoryViewModel_Factory(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetAutoCallerSessionsUseCase> getAutoCallerSessionsUseCaseProvider,
      Provider<RemoveAllAutoCallerSessionUseCase> removeAllAutoCallerSessionUseCaseProvider) {
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getAutoCallerSessionsUseCaseProvider = getAutoCallerSessionsUseCaseProvider;
    this.removeAllAutoCallerSessionUseCaseProvider = removeAllAutoCallerSessionUseCaseProvider;
  }

  @Override
  public AutoCallerHistoryViewModel get() {
    // Arguments follow the constructor's order: current user, sessions, then remove-all. The
    // providers are read left to right, as Java evaluates arguments, so any work a provider does
    // happens in that order.
    return newInstance(getCurrentUserUseCaseProvider.get(), getAutoCallerSessionsUseCaseProvider.get(), removeAllAutoCallerSessionUseCaseProvider.get());
  }

  public static AutoCallerHistoryViewModel_Factory create(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetAutoCallerSessionsUseCase> getAutoCallerSessionsUseCaseProvider,
      Provider<RemoveAllAutoCallerSessionUseCase> removeAllAutoCallerSessionUseCaseProvider) {
    // Only wraps the providers; no use case is obtained here.
    return new AutoCallerHistoryViewModel_Factory(getCurrentUserUseCaseProvider, getAutoCallerSessionsUseCaseProvider, removeAllAutoCallerSessionUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases already in hand, without going through
   * providers.
   */
  public static AutoCallerHistoryViewModel newInstance(GetCurrentUserUseCase getCurrentUserUseCase,
      GetAutoCallerSessionsUseCase getAutoCallerSessionsUseCase,
      RemoveAllAutoCallerSessionUseCase removeAllAutoCallerSessionUseCase) {
    return new AutoCallerHistoryViewModel(getCurrentUserUseCase, getAutoCallerSessionsUseCase, removeAllAutoCallerSessionUseCase);
  }
}
