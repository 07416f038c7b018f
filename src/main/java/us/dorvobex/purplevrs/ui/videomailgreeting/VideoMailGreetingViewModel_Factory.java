/*
 * Lets Dagger build VideoMailGreetingViewModel on demand. The factory holds one provider per
 * constructor argument. Each get call takes a value from every provider and passes them to
 * newInstance, which calls the constructor directly. create is a static shortcut for the
 * constructor, and nothing is cached, so every get yields a separate view model.
 */
package us.dorvobex.purplevrs.ui.videomailgreeting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

/**
 * Builds VideoMailGreetingViewModel from the application context, the greeting URL use case and the
 * current-user use case.
 */
public final class VideoMailGreetingViewModel_Factory implements Factory<VideoMailGreetingViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public VideoMailGreetingViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.getVideoMailGreetingURLUseCaseProvider = getVideoMailGreetingURLUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public VideoMailGreetingViewModel get() {
    // Arguments are passed in constructor order: context, greeting URL use case, current-user use
    // case. A change to the constructor must be mirrored here, in create and in newInstance.
    return newInstance(appContextProvider.get(), getVideoMailGreetingURLUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static VideoMailGreetingViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new VideoMailGreetingViewModel_Factory(appContextProvider, getVideoMailGreetingURLUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  public static VideoMailGreetingViewModel newInstance(Context appContext,
      GetVideoMailGreetingURLUseCase getVideoMailGreetingURLUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase) {
    return new VideoMailGreetingViewModel(appContext, getVideoMailGreetingURLUseCase, getCurrentUserUseCase);
  }
}
