/*
 * Builds ESLConsentViewModel instances for Dagger from six Providers, one per constructor
 * argument: the application Context and five user or emergency-location use cases. The providers
 * are only stored when the factory is made, and nothing is resolved until get() is called. Each
 * get() asks every provider once, in constructor order, and hands the results to newInstance.
 * newInstance is the single place here that calls the view model constructor, so a change to that
 * constructor's parameters must be mirrored in the fields, the constructor, create, get and
 * newInstance.
 */
package us.dorvobex.purplevrs.ui.geo911;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserDLRStateUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;

public final class ESLConsentViewModel_Factory implements Factory<ESLConsentViewModel> {

    /**
     * There is one provider per ESLConsentViewModel constructor parameter, and the field order
     * matches the argument order used in get() and newInstance.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
    private final Provider<UpdateUserDLRStateUseCase> updateUserDLRStateUseCaseProvider;
    private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;
    private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;
    private final Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider;

    public ESLConsentViewModel_Factory(final Provider<Context> appContextProvider,
        final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
        final Provider<UpdateUserDLRStateUseCase> updateUserDLRStateUseCaseProvider,
        final Provider<UpdateUserUseCase> updateUserUseCaseProvider,
        final Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
        final Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider) {
        this.appContextProvider = appContextProvider;
        this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
        this.updateUserDLRStateUseCaseProvider = updateUserDLRStateUseCaseProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
        this.setupSendEmergencyLocationFeatureUseCaseProvider = setupSendEmergencyLocationFeatureUseCaseProvider;
    }

    @Override
    public ESLConsentViewModel get() {
        // Every call resolves all six providers again and returns a new view model. No instance is
        // cached in this factory.
        return newInstance(appContextProvider.get(), getCurrentUserUseCaseProvider.get(),
            updateUserDLRStateUseCaseProvider.get(), updateUserUseCaseProvider.get(),
            refreshUserUseCaseProvider.get(), setupSendEmergencyLocationFeatureUseCaseProvider.get());
    }

    /**
     * Equivalent to calling the public constructor with the same six providers, in the same order.
     */
    public static ESLConsentViewModel_Factory create(final Provider<Context> appContextProvider,
        final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
        final Provider<UpdateUserDLRStateUseCase> updateUserDLRStateUseCaseProvider,
        final Provider<UpdateUserUseCase> updateUserUseCaseProvider,
        final Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
        final Provider<SetupSendEmergencyLocationFeatureUseCase> setupSendEmergencyLocationFeatureUseCaseProvider) {
        return new ESLConsentViewModel_Factory(appContextProvider, getCurrentUserUseCaseProvider,
            updateUserDLRStateUseCaseProvider, updateUserUseCaseProvider, refreshUserUseCaseProvider,
            setupSendEmergencyLocationFeatureUseCaseProvider);
    }

    /**
     * Lets code that already holds the six dependencies build the view model without providers.
     * All six parameter types differ, so passing two arguments in the wrong order fails to compile
     * instead of silently swapping them.
     */
    public static ESLConsentViewModel newInstance(final Context appContext,
        final GetCurrentUserUseCase getCurrentUserUseCase,
        final UpdateUserDLRStateUseCase updateUserDLRStateUseCase,
        final UpdateUserUseCase updateUserUseCase,
        final RefreshUserUseCase refreshUserUseCase,
        final SetupSendEmergencyLocationFeatureUseCase setupSendEmergencyLocationFeatureUseCase) {
        return new ESLConsentViewModel(appContext, getCurrentUserUseCase, updateUserDLRStateUseCase, updateUserUseCase,
            refreshUserUseCase, setupSendEmergencyLocationFeatureUseCase);
    }
}
