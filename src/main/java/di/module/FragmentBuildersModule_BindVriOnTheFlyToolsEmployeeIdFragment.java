package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment;

/**
 * Registers a child injector for VriOnTheFlyToolsEmployeeIdFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment() {}

    /**
     * Adds the VriOnTheFlyToolsEmployeeIdFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(VriOnTheFlyToolsEmployeeIdFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory builder);

    /**
     * A VriOnTheFlyToolsEmployeeIdFragment is injected through this child component, so it can use
     * bindings from its parent component.
     */
    @Subcomponent
    public interface VriOnTheFlyToolsEmployeeIdFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsEmployeeIdFragment> {
        /**
         * This factory is bound under VriOnTheFlyToolsEmployeeIdFragment's class key; a second
         * entry with the same key, from any module, fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsEmployeeIdFragment> {
        }

    }
}
