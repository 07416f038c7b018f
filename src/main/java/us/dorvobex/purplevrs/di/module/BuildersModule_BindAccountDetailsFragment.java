/*
 * Registers a subcomponent that injects AccountDetailsFragment, binding its factory into the
 * dagger.android injector map keyed by AccountDetailsFragment.class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment;

@Module(
    subcomponents =
        BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.class
)
public abstract class BuildersModule_BindAccountDetailsFragment {
  private BuildersModule_BindAccountDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it sees only bindings from its parent component.
   */
  @Subcomponent
  public interface AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountDetailsFragment> {}
  }
}
