package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment;

/**
 * Registers a child injector for RequestPermissionsChainFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindRequestPermissionsChainFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindRequestPermissionsChainFragment() {}

    /**
     * Adds the RequestPermissionsChainFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(RequestPermissionsChainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestPermissionsChainFragmentSubcomponent.Factory builder);

    /**
     * A RequestPermissionsChainFragment is injected through this child component, so it can use
     * bindings from its parent component.
     */
    @Subcomponent
    public interface RequestPermissionsChainFragmentSubcomponent extends AndroidInjector<RequestPermissionsChainFragment> {
        /**
         * This factory is bound under RequestPermissionsChainFragment's class key; a second entry
         * with the same key, from any module, fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RequestPermissionsChainFragment> {
        }

    }
}
