package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment;

/**
 * Registers a child injector for RequestPermissionsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindRequestBluetoothPermissionsFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindRequestBluetoothPermissionsFragment() {}

    /**
     * Adds the RequestPermissionsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(RequestPermissionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestPermissionsFragmentSubcomponent.Factory builder);

    /**
     * A RequestPermissionsFragment is injected through this child component, so it can use
     * bindings from its parent component.
     */
    @Subcomponent
    public interface RequestPermissionsFragmentSubcomponent extends AndroidInjector<RequestPermissionsFragment> {
        /**
         * This factory is bound under RequestPermissionsFragment's class key; a second entry with
         * the same key, from any module, fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RequestPermissionsFragment> {
        }

    }
}
