/*
 * Registers a subcomponent that injects AddAccountFragment, adding its factory to the
 * dagger.android injector map keyed by AddAccountFragment.class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;

@Module(subcomponents = BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.class)
public abstract class BuildersModule_BindAddAccountFragment {
  private BuildersModule_BindAddAccountFragment() {}

  /**
   * The injector map lookup uses the fragment's exact runtime class, so only AddAccountFragment
   * instances themselves resolve to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAccountFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so injection relies on bindings visible from the parent component.
   */
  @Subcomponent
  public interface AddAccountFragmentSubcomponent extends AndroidInjector<AddAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddAccountFragment> {}
  }
}
