/*
 * Registers a subcomponent that injects AccountListFragment and binds its factory into the
 * dagger.android injector map under the AccountListFragment.class key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;

@Module(
    subcomponents = BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.class
)
public abstract class BuildersModule_BindAccountListFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated; Dagger reads only
   * its annotations.
   */
  private BuildersModule_BindAccountListFragment() {}

  /**
   * A second map entry with the same class key elsewhere in the graph would make Dagger reject the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountListFragmentSubcomponent extends AndroidInjector<AccountListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountListFragment> {}
  }
}
