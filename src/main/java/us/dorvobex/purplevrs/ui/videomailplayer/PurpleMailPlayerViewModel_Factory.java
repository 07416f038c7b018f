/*
 * Supplies PurpleMailPlayerViewModel instances to Dagger. The constructor, or create, only stores
 * six providers and resolves nothing. Each get call reads one value from every provider and passes
 * them to newInstance in a fixed order. newInstance is the only place here that calls the view
 * model constructor, so a change to that constructor's parameters must be mirrored in the fields,
 * both entry points and that call. Nothing is cached in this class; whether a provider returns a
 * shared or a new object depends on how it was bound.
 */
package us.dorvobex.purplevrs.ui.videomailplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

/**
 * Builds PurpleMailPlayerViewModel from the context, the video mail use cases and the analytics
 * logger.
 */
public final class PurpleMailPlayerViewModel_Factory implements Factory<PurpleMailPlayerViewModel> {
  /**
   * Provider for the Context passed first to the view model; the constructor only stores it, and
   * it is first read inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetVideoMailByIDUseCase> getVideoMailByIDUseCaseProvider;

  private final Provider<GetPurpleMailVideoUseCase> getPurpleMailVideoUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<RemoveMailUseCase> removeMailUseCaseProvider;

  public PurpleMailPlayerViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetVideoMailByIDUseCase> getVideoMailByIDUseCaseProvider,
      Provider<GetPurpleMailVideoUseCase> getPurpleMailVideoUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<RemoveMailUseCase> removeMailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getVideoMailByIDUseCaseProvider = getVideoMailByIDUseCaseProvider;
    this.getPurpleMailVideoUseCaseProvider = getPurpleMailVideoUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.removeMailUseCaseProvider = removeMailUseCaseProvider;
  }

  @Override
  public PurpleMailPlayerViewModel get() {
    // Each provider is read once per call, from context through removeMailUseCase, so two get
    // calls build two separate view models from whatever the providers return at those moments.
    return newInstance(contextProvider.get(), getCurrentUserUseCaseProvider.get(), getVideoMailByIDUseCaseProvider.get(), getPurpleMailVideoUseCaseProvider.get(), analyticsLoggerProvider.get(), removeMailUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only forwards the six providers
   * unchanged.
   */
  public static PurpleMailPlayerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetVideoMailByIDUseCase> getVideoMailByIDUseCaseProvider,
      Provider<GetPurpleMailVideoUseCase> getPurpleMailVideoUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<RemoveMailUseCase> removeMailUseCaseProvider) {
    return new PurpleMailPlayerViewModel_Factory(contextProvider, getCurrentUserUseCaseProvider, getVideoMailByIDUseCaseProvider, getPurpleMailVideoUseCaseProvider, analyticsLoggerProvider, removeMailUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values, so callers holding the dependencies can
   * skip the providers; the argument order must match the view model constructor exactly.
   */
  public static PurpleMailPlayerViewModel newInstance(Context context,
      GetCurrentUserUseCase getCurrentUserUseCase, GetVideoMailByIDUseCase getVideoMailByIDUseCase,
      GetPurpleMailVideoUseCase getPurpleMailVideoUseCase, IAnalyticsLogger analyticsLogger,
      RemoveMailUseCase removeMailUseCase) {
    return new PurpleMailPlayerViewModel(context, getCurrentUserUseCase, getVideoMailByIDUseCase, getPurpleMailVideoUseCase, analyticsLogger, removeMailUseCase);
  }
}
