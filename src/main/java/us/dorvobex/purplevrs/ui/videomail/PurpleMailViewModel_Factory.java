/*
 * Creates PurpleMailViewModel instances from six dependencies: sync, current-user, video-mail
 * list, mark-read and remove use cases, plus an analytics logger. One Provider is held per
 * dependency. get() resolves all six on each call and forwards them to newInstance in constructor
 * order, so every call builds a new view model from what the providers return at that moment.
 * create and the constructor only store the providers and resolve nothing.
 */
package us.dorvobex.purplevrs.ui.videomail;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class PurpleMailViewModel_Factory implements Factory<PurpleMailViewModel> {
  /**
   * Despite its name, this holds a provider of SyncVideoMailsUseCase. It feeds the
   * syncVideoMailsUseCase parameter, the first argument of newInstance.
   */
  private final Provider<SyncVideoMailsUseCase> syncPurpleMailUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetVideoMailsUseCase> getVideoMailsUseCaseProvider;

  private final Provider<SetMailReadUseCase> setMailReadUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<RemoveMailUseCase> removeMailUseCaseProvider;

  public PurpleMailViewModel_Factory(Provider<SyncVideoMailsUseCase> syncPurpleMailUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetVideoMailsUseCase> getVideoMailsUseCaseProvider,
      Provider<SetMailReadUseCase> setMailReadUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<RemoveMailUseCase> removeMailUseCaseProvider) {
    this.syncPurpleMailUseCaseProvider = syncPurpleMailUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getVideoMailsUseCaseProvider = getVideoMailsUseCaseProvider;
    this.setMailReadUseCaseProvider = setMailReadUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.removeMailUseCaseProvider = removeMailUseCaseProvider;
  }

  @Override
  public PurpleMailViewModel get() {
    // Argument positions must match the constructor: sync, current user, video mails, set-read,
    // analytics logger, remove. Java evaluates arguments left to right, so the six provider reads
    // happen in that order.
    return newInstance(syncPurpleMailUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getVideoMailsUseCaseProvider.get(), setMailReadUseCaseProvider.get(), analyticsLoggerProvider.get(), removeMailUseCaseProvider.get());
  }

  public static PurpleMailViewModel_Factory create(
      Provider<SyncVideoMailsUseCase> syncPurpleMailUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetVideoMailsUseCase> getVideoMailsUseCaseProvider,
      Provider<SetMailReadUseCase> setMailReadUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<RemoveMailUseCase> removeMailUseCaseProvider) {
    return new PurpleMailViewModel_Factory(syncPurpleMailUseCaseProvider, getCurrentUserUseCaseProvider, getVideoMailsUseCaseProvider, setMailReadUseCaseProvider, analyticsLoggerProvider, removeMailUseCaseProvider);
  }

  public static PurpleMailViewModel newInstance(SyncVideoMailsUseCase syncVideoMailsUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase, GetVideoMailsUseCase getVideoMailsUseCase,
      SetMailReadUseCase setMailReadUseCase, IAnalyticsLogger analyticsLogger,
      RemoveMailUseCase removeMailUseCase) {
    // Can be called directly with ready objects, bypassing the providers.
    return new PurpleMailViewModel(syncVideoMailsUseCase, getCurrentUserUseCase, getVideoMailsUseCase, setMailReadUseCase, analyticsLogger, removeMailUseCase);
  }
}
