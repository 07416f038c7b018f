package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment;

/**
 * Registers a child injector for VriOnTheFlyToolsBeaconEmulationFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment() {}

    /**
     * Adds the VriOnTheFlyToolsBeaconEmulationFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(VriOnTheFlyToolsBeaconEmulationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory builder);

    /**
     * A VriOnTheFlyToolsBeaconEmulationFragment is injected through this child component, so it
     * can use bindings from its parent component.
     */
    @Subcomponent
    public interface VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsBeaconEmulationFragment> {
        /**
         * This factory is bound under VriOnTheFlyToolsBeaconEmulationFragment's class key; a
         * second entry with the same key, from any module, fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsBeaconEmulationFragment> {
        }

    }
}
