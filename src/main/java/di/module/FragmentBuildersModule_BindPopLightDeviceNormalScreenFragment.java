package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;

/**
 * Registers a child injector for PopLightDeviceNormalScreenFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment {

    private FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment() {}

    /**
     * Adds the PopLightDeviceNormalScreenFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(PopLightDeviceNormalScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceNormalScreenFragmentSubcomponent.Factory builder);

    /**
     * A second module keyed on PopLightDeviceNormalScreenFragment would be a duplicate map key and
     * fail compilation.
     */
    @Subcomponent
    public interface PopLightDeviceNormalScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceNormalScreenFragment> {
        /**
         * The fragment given to create is bound inside this subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopLightDeviceNormalScreenFragment> {
        }

    }
}
