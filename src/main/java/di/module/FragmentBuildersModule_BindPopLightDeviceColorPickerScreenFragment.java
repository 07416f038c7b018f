package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;

/**
 * Registers a child injector for PopLightDeviceColorPickerScreenFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment {

    private FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment() {}

    /**
     * Adds the PopLightDeviceColorPickerScreenFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(PopLightDeviceColorPickerScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory builder);

    /**
     * Has no modules, so any dependency PopLightDeviceColorPickerScreenFragment needs must be
     * bound in the parent component or the build fails.
     */
    @Subcomponent
    public interface PopLightDeviceColorPickerScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceColorPickerScreenFragment> {
        /**
         * The fragment passed to create becomes available inside this graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopLightDeviceColorPickerScreenFragment> {
        }

    }
}
