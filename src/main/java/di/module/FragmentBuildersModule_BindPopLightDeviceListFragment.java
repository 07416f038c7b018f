package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;

/**
 * Registers a child injector for PopLightDeviceListFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindPopLightDeviceListFragment {

    private FragmentBuildersModule_BindPopLightDeviceListFragment() {}

    /**
     * Adds the PopLightDeviceListFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(PopLightDeviceListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceListFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, leaving PopLightDeviceListFragment to parent component bindings alone.
     */
    @Subcomponent
    public interface PopLightDeviceListFragmentSubcomponent extends AndroidInjector<PopLightDeviceListFragment> {
        /**
         * create receives the fragment and binds it as an instance in this graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopLightDeviceListFragment> {
        }

    }
}
