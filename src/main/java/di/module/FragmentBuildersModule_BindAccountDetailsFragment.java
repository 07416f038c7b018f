/*
 * Registers AccountDetailsFragment for dagger.android injection; the class-keyed map entry points
 * to AccountDetailsFragmentSubcomponent.Factory, which creates the injector for a fragment
 * instance.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAccountDetailsFragment {

    private FragmentBuildersModule_BindAccountDetailsFragment() {}

    /**
     * Binds only aliases the subcomponent factory to the map's value type; this method builds no
     * object, and Dagger rejects a second binding with the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountDetailsFragment> {
        }

    }
}
