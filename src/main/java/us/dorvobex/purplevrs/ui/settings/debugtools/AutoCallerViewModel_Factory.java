/*
 * Builds AutoCallerViewModel instances for Dagger from providers of an AutoCaller, the
 * current-user use case and the use case that adds auto-caller sessions. create and the
 * constructor only store the providers. get resolves each provider once per call, in constructor
 * order, and hands the values to newInstance. Each get therefore returns a new view model.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.tools.AutoCaller;
import us.dorvobex.purplevrs.usecase.AddAutoCallerSessionUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoCallerViewModel_Factory implements Factory<AutoCallerViewModel> {
  private final Provider<AutoCaller> autoCallerProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<AddAutoCallerSessionUseCase> addAutoCallerSessionUseCaseProvider;

  public AutoCallerViewModel_Factory(Provider<AutoCaller> autoCallerProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<AddAutoCallerSessionUseCase> addAutoCallerSessionUseCaseProvider) {
    this.autoCallerProvider = autoCallerProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.addAutoCallerSessionUseCaseProvider = addAutoCallerSessionUseCaseProvider;
  }

  @Override
  public AutoCallerViewModel get() {
    // Every get asks all three providers again, so whether view models share one AutoCaller
    // depends on how that provider is bound.
    return newInstance(autoCallerProvider.get(), getCurrentUserUseCaseProvider.get(), addAutoCallerSessionUseCaseProvider.get());
  }

  public static AutoCallerViewModel_Factory create(Provider<AutoCaller> autoCallerProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<AddAutoCallerSessionUseCase> addAutoCallerSessionUseCaseProvider) {
    return new AutoCallerViewModel_Factory(autoCallerProvider, getCurrentUserUseCaseProvider, addAutoCallerSessionUseCaseProvider);
  }

  // Usable without providers. The arguments go to the constructor unchanged and in the same order.
  public static AutoCallerViewModel newInstance(AutoCaller autoCaller,
      GetCurrentUserUseCase gcuuc, AddAutoCallerSessionUseCase aacsuc) {
    return new AutoCallerViewModel(autoCaller, gcuuc, aacsuc);
  }
}
