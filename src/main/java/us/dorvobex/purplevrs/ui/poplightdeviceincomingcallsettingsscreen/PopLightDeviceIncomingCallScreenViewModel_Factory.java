/*
 * Builds PopLightDeviceIncomingCallScreenViewModel instances for dependency injection from five
 * providers, one per constructor argument. Nothing is resolved at construction. Each get() call
 * pulls a value from every provider and passes them through newInstance, so each call yields a new
 * view model. create only forwards to the constructor. newInstance is the single place where the
 * view model is constructed, and callers that already hold the five dependencies can call it
 * directly.
 */
package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class PopLightDeviceIncomingCallScreenViewModel_Factory implements Factory<PopLightDeviceIncomingCallScreenViewModel> {
    /**
     * The Context provider is resolved together with the use case providers on each get(), not
     * captured once.
     */
    private final Provider<Context> contextProvider;

    private final Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider;

    private final Provider<GetAvailableColorsListUseCase> getAvailableColorsListUseCaseProvider;

    private final Provider<TestPopLightUseCase> testPopLightUseCaseProvider;

    private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    public PopLightDeviceIncomingCallScreenViewModel_Factory(Provider<Context> contextProvider,
            Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider,
            Provider<GetAvailableColorsListUseCase> getAvailableColorsListUseCaseProvider,
            Provider<TestPopLightUseCase> testPopLightUseCaseProvider,
            Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.updatePopDeviceUseCaseProvider = updatePopDeviceUseCaseProvider;
        this.getAvailableColorsListUseCaseProvider = getAvailableColorsListUseCaseProvider;
        this.testPopLightUseCaseProvider = testPopLightUseCaseProvider;
        this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    }

    @Override
    public PopLightDeviceIncomingCallScreenViewModel get() {
        // The five providers are resolved in the constructor's order: context, device update,
        // available colors, test light, then current user. Reordering these arguments would fail
        // to compile only where the types differ.
        return newInstance(contextProvider.get(), updatePopDeviceUseCaseProvider.get(), getAvailableColorsListUseCaseProvider.get(), testPopLightUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
    }

    /**
     * Static entry point that mirrors the constructor's parameters exactly. It adds no checks, so
     * null providers surface only when get() is called.
     */
    public static PopLightDeviceIncomingCallScreenViewModel_Factory create(
            Provider<Context> contextProvider,
            Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider,
            Provider<GetAvailableColorsListUseCase> getAvailableColorsListUseCaseProvider,
            Provider<TestPopLightUseCase> testPopLightUseCaseProvider,
            Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
        return new PopLightDeviceIncomingCallScreenViewModel_Factory(contextProvider, updatePopDeviceUseCaseProvider, getAvailableColorsListUseCaseProvider, testPopLightUseCaseProvider, getCurrentUserUseCaseProvider);
    }

    /**
     * Both get() and direct callers use this method, so a change to the view model constructor
     * needs to be matched here alone.
     */
    public static PopLightDeviceIncomingCallScreenViewModel newInstance(Context context,
            UpdatePopDeviceUseCase upduc, GetAvailableColorsListUseCase gacluc,
            TestPopLightUseCase tpluc, GetCurrentUserUseCase gcuuc) {
        return new PopLightDeviceIncomingCallScreenViewModel(context, upduc, gacluc, tpluc, gcuuc);
    }
}
