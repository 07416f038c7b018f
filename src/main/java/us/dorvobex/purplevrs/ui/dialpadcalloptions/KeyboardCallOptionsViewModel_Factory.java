/*
 * Builds KeyboardCallOptionsViewModel instances from three Providers: the application Context, the
 * current-user use case and the interpreter-languages use case. get() asks each provider for its
 * value at call time and hands the values to newInstance, which calls the constructor in that
 * fixed order. create wraps the providers, and newInstance can be called directly when the
 * dependencies are already resolved.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class KeyboardCallOptionsViewModel_Factory implements Factory<KeyboardCallOptionsViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider;

  public KeyboardCallOptionsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getInterpreterLanguagesUseCaseProvider = getInterpreterLanguagesUseCaseProvider;
  }

  @Override
  public KeyboardCallOptionsViewModel get() {
    // The providers are resolved on every get(), so each call constructs a new view model and any
    // sharing of dependencies comes from the providers themselves.
    return newInstance(appContextProvider.get(), getCurrentUserUseCaseProvider.get(), getInterpreterLanguagesUseCaseProvider.get());
  }

  public static KeyboardCallOptionsViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetInterpreterLanguagesUseCase> getInterpreterLanguagesUseCaseProvider) {
    return new KeyboardCallOptionsViewModel_Factory(appContextProvider, getCurrentUserUseCaseProvider, getInterpreterLanguagesUseCaseProvider);
  }

  public static KeyboardCallOptionsViewModel newInstance(Context appContext,
      GetCurrentUserUseCase getCurrentUserUseCase,
      GetInterpreterLanguagesUseCase getInterpreterLanguagesUseCase) {
    // The argument order must match the view model's constructor, so a change there needs the same
    // change here, in get() and in create.
    return new KeyboardCallOptionsViewModel(appContext, getCurrentUserUseCase, getInterpreterLanguagesUseCase);
  }
}
