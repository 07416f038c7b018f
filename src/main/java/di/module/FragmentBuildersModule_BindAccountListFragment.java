/*
 * Makes AccountListFragment injectable through dagger.android by entering
 * AccountListFragmentSubcomponent.Factory into the injector map under the fragment's class.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAccountListFragment {

    private FragmentBuildersModule_BindAccountListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AccountListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AccountListFragmentSubcomponent extends AndroidInjector<AccountListFragment> {
        /**
         * Takes the AccountListFragment being injected as create's argument, so that instance
         * becomes available as a binding inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountListFragment> {
        }

    }
}
