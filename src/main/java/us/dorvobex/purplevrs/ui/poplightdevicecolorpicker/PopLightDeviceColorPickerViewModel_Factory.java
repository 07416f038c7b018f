/*
 * Builds PopLightDeviceColorPickerViewModel instances for dependency injection. It holds one
 * Provider per constructor argument and resolves them only when get() runs. The four providers are
 * fixed at construction, and every get() call asks each provider again and constructs a new view
 * model. create is a static alias for the constructor, and newInstance builds the view model
 * directly from dependencies the caller already holds.
 */
package us.dorvobex.purplevrs.ui.poplightdevicecolorpicker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase;

public final class PopLightDeviceColorPickerViewModel_Factory implements Factory<PopLightDeviceColorPickerViewModel> {
    /**
     * Providers are stored instead of resolved values so that lookup is deferred to each get()
     * call.
     */
    private final Provider<Context> contextProvider;

    private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

    private final Provider<UpdateSlotColorUseCase> updateSlotColorUseCaseProvider;

    private final Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider;

    public PopLightDeviceColorPickerViewModel_Factory(Provider<Context> contextProvider,
            Provider<IAnalyticsLogger> analyticsLoggerProvider,
            Provider<UpdateSlotColorUseCase> updateSlotColorUseCaseProvider,
            Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.updateSlotColorUseCaseProvider = updateSlotColorUseCaseProvider;
        this.getColorSlotsListUseCaseProvider = getColorSlotsListUseCaseProvider;
    }

    @Override
    public PopLightDeviceColorPickerViewModel get() {
        // Arguments are evaluated left to right in constructor order. Whether repeated calls
        // receive the same dependency objects depends on each provider's scoping, not on this
        // factory.
        return newInstance(contextProvider.get(), analyticsLoggerProvider.get(), updateSlotColorUseCaseProvider.get(), getColorSlotsListUseCaseProvider.get());
    }

    public static PopLightDeviceColorPickerViewModel_Factory create(
            Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider,
            Provider<UpdateSlotColorUseCase> updateSlotColorUseCaseProvider,
            Provider<GetColorSlotsListUseCase> getColorSlotsListUseCaseProvider) {
        return new PopLightDeviceColorPickerViewModel_Factory(contextProvider, analyticsLoggerProvider, updateSlotColorUseCaseProvider, getColorSlotsListUseCaseProvider);
    }

    /**
     * The parameter order must match the view model constructor: context, analytics logger, slot
     * update use case, then slot list use case.
     */
    public static PopLightDeviceColorPickerViewModel newInstance(Context context,
            IAnalyticsLogger analyticsLogger, UpdateSlotColorUseCase uscuc,
            GetColorSlotsListUseCase gcsluc) {
        return new PopLightDeviceColorPickerViewModel(context, analyticsLogger, uscuc, gcsluc);
    }
}
