/*
 * Lets dagger.android inject PopLightDeviceColorPickerScreenFragment by pairing a dedicated
 * subcomponent with a map entry keyed by the fragment class. When the fragment requests injection,
 * the lookup by its class returns this factory, which creates the subcomponent for that instance.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.class)
public abstract class BuildersModule_BindPopLightDeviceColorPickerScreenFragment {
    /**
     * The private constructor means the module is never instantiated; Dagger reads only its
     * annotations and abstract methods.
     */
    private BuildersModule_BindPopLightDeviceColorPickerScreenFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PopLightDeviceColorPickerScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PopLightDeviceColorPickerScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceColorPickerScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopLightDeviceColorPickerScreenFragment> {}
    }
}
