/*
 * Builds PopLightDeviceListViewModel instances for dependency injection from three providers. No
 * Context is needed here, unlike the other pop light screens. Each get() call resolves all three
 * providers and constructs a new view model through newInstance. create is a static wrapper around
 * the constructor for generated wiring code.
 */
package us.dorvobex.purplevrs.ui.poplightdevicelistscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class PopLightDeviceListViewModel_Factory implements Factory<PopLightDeviceListViewModel> {
    /**
     * Held unresolved; the use case is obtained only inside get().
     */
    private final Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider;

    private final Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider;

    private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    public PopLightDeviceListViewModel_Factory(
            Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider,
            Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider,
            Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
        this.updatePopDeviceUseCaseProvider = updatePopDeviceUseCaseProvider;
        this.getBulbsListUseCaseProvider = getBulbsListUseCaseProvider;
        this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    }

    @Override
    public PopLightDeviceListViewModel get() {
        // Resolves device update, bulb list and current user in that order, one provider call each
        // per get().
        return newInstance(updatePopDeviceUseCaseProvider.get(), getBulbsListUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
    }

    public static PopLightDeviceListViewModel_Factory create(
            Provider<UpdatePopDeviceUseCase> updatePopDeviceUseCaseProvider,
            Provider<GetBulbsListUseCase> getBulbsListUseCaseProvider,
            Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
        return new PopLightDeviceListViewModel_Factory(updatePopDeviceUseCaseProvider, getBulbsListUseCaseProvider, getCurrentUserUseCaseProvider);
    }

    /**
     * Direct construction path; its parameter order is the view model constructor's order.
     */
    public static PopLightDeviceListViewModel newInstance(UpdatePopDeviceUseCase upduc,
            GetBulbsListUseCase gbluc, GetCurrentUserUseCase gcuuc) {
        return new PopLightDeviceListViewModel(upduc, gbluc, gcuuc);
    }
}
