/*
 * Supplies FireflyTestDeviceViewModel instances to Dagger from four providers: the application
 * context, the environment and user repositories from the core API, and the use case that prepares
 * a customer care call. The constructor and create only store the providers. get resolves them,
 * and newInstance calls the view model constructor with them in the same order.
 */
package us.dorvobex.purplevrs.ui.fireflytestdevcie;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;

/**
 * Its only state is four final provider references, so one factory can serve repeated get calls,
 * each producing a separate view model.
 */
public final class FireflyTestDeviceViewModel_Factory implements Factory<FireflyTestDeviceViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider;

  public FireflyTestDeviceViewModel_Factory(Provider<Context> appContextProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prepareCallToCustomerCareUseCaseProvider = prepareCallToCustomerCareUseCaseProvider;
  }

  @Override
  public FireflyTestDeviceViewModel get() {
    // Arguments are evaluated left to right. A failing repository provider therefore stops the use
    // case provider from being called, and no view model is built.
    return newInstance(appContextProvider.get(), environmentRepositoryProvider.get(), userRepositoryProvider.get(), prepareCallToCustomerCareUseCaseProvider.get());
  }

  public static FireflyTestDeviceViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider) {
    return new FireflyTestDeviceViewModel_Factory(appContextProvider, environmentRepositoryProvider, userRepositoryProvider, prepareCallToCustomerCareUseCaseProvider);
  }

  /**
   * Bypasses the providers. IEnvironmentRepository and IUserRepository are distinct types, so
   * passing them in swapped positions fails to compile rather than mixing them up.
   */
  public static FireflyTestDeviceViewModel newInstance(Context appContext,
      IEnvironmentRepository environmentRepository, IUserRepository userRepository,
      PrepareCallToCustomerCareUseCase prepareCallToCustomerCareUseCase) {
    return new FireflyTestDeviceViewModel(appContext, environmentRepository, userRepository, prepareCallToCustomerCareUseCase);
  }
}
