/*
 * Lets VriOnTheFlyToolsPincodeFragment be injected through dagger.android. The module declares a
 * subcomponent for the fragment, and the binding method adds that subcomponent's Factory to the
 * injector-factory map under the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment;

/**
 * This is necessary as Dagger2 requires a module to create subcomponents.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment {
    private FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment() {}

    @Subcomponent
    public interface VriOnTheFlyToolsPincodeFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsPincodeFragment> {
        /**
         * The empty interface is enough, because the create method it inherits takes the fragment
         * instance and returns the injector that fills the fragment's injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsPincodeFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(VriOnTheFlyToolsPincodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory factory);
}
