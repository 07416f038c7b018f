package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment;

/**
 * Registers a child injector for IgnoreBatteryOptFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindIgnoreBatteryOptFragment {

    private FragmentBuildersModule_BindIgnoreBatteryOptFragment() {}

    /**
     * Adds the IgnoreBatteryOptFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(IgnoreBatteryOptFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IgnoreBatteryOptFragmentSubcomponent.Factory builder);

    /**
     * Binding a second factory under IgnoreBatteryOptFragment in another module would be a
     * duplicate map key and fail the build.
     */
    @Subcomponent
    public interface IgnoreBatteryOptFragmentSubcomponent extends AndroidInjector<IgnoreBatteryOptFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IgnoreBatteryOptFragment> {
        }

    }
}
