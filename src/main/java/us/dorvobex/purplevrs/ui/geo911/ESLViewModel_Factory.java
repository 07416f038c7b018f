/*
 * Builds ESLViewModel instances for Dagger from three stored Providers: the application Context,
 * an ISDKManager and the current-user use case. Each get() asks every provider once, in
 * constructor order, and passes the results to newInstance, which makes a new view model each
 * time.
 */
package us.dorvobex.purplevrs.ui.geo911;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class ESLViewModel_Factory implements Factory<ESLViewModel> {

    private final Provider<Context> appContextProvider;
    private final Provider<ISDKManager> sdkManagerProvider;
    private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    public ESLViewModel_Factory(final Provider<Context> appContextProvider,
        final Provider<ISDKManager> sdkManagerProvider,
        final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
        this.appContextProvider = appContextProvider;
        this.sdkManagerProvider = sdkManagerProvider;
        this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    }

    @Override
    public ESLViewModel get() {
        // Nothing is cached, so two calls produce two separate view models, even when the
        // providers return the same dependencies.
        return newInstance(appContextProvider.get(), sdkManagerProvider.get(), getCurrentUserUseCaseProvider.get());
    }

    public static ESLViewModel_Factory create(final Provider<Context> appContextProvider,
        final Provider<ISDKManager> sdkManagerProvider,
        final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
        return new ESLViewModel_Factory(appContextProvider, sdkManagerProvider, getCurrentUserUseCaseProvider);
    }

    public static ESLViewModel newInstance(final Context appContext, final ISDKManager sdkManager,
        final GetCurrentUserUseCase getCurrentUserUseCase) {
        // Code that already holds the three dependencies can build the view model here directly,
        // skipping the providers.
        return new ESLViewModel(appContext, sdkManager, getCurrentUserUseCase);
    }
}
