package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment;

/**
 * Registers a child injector for VriOnTheFlyToolsBeaconFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment() {}

    /**
     * Adds the VriOnTheFlyToolsBeaconFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(VriOnTheFlyToolsBeaconFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory builder);

    /**
     * A VriOnTheFlyToolsBeaconFragment is injected through this child component, so it can use
     * bindings from its parent component.
     */
    @Subcomponent
    public interface VriOnTheFlyToolsBeaconFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsBeaconFragment> {
        /**
         * This factory is bound under VriOnTheFlyToolsBeaconFragment's class key; a second entry
         * with the same key, from any module, fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsBeaconFragment> {
        }

    }
}
