/*
 * Registers AddAccountFragment with dagger.android; the map entry keyed by
 * AddAccountFragment.class yields AddAccountFragmentSubcomponent.Factory, whose injector fills the
 * fragment's injected fields.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAddAccountFragment {

    /**
     * Private constructor: Dagger reads this module only through its annotations and abstract
     * method, so it is never instantiated.
     */
    private FragmentBuildersModule_BindAddAccountFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AddAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAccountFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AddAccountFragmentSubcomponent extends AndroidInjector<AddAccountFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddAccountFragment> {
        }

    }
}
