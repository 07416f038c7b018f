package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment;

/**
 * Registers a child injector for VriOnTheFlyToolsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindVriOnTheFlyToolsFragment() {}

    /**
     * Adds the VriOnTheFlyToolsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(VriOnTheFlyToolsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsFragmentSubcomponent.Factory builder);

    /**
     * A VriOnTheFlyToolsFragment is injected through this child component, so it can use bindings
     * from its parent component.
     */
    @Subcomponent
    public interface VriOnTheFlyToolsFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsFragment> {
        /**
         * This factory is bound under VriOnTheFlyToolsFragment's class key; a second entry with
         * the same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsFragment> {
        }

    }
}
