/*
 * Registers a subcomponent that injects CallHistoryFragment, binding its factory into the
 * dagger.android injector map under the CallHistoryFragment.class key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;

@Module(
    subcomponents = BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.class
)
public abstract class BuildersModule_BindCallHistoryFragment {
  private BuildersModule_BindCallHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CallHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallHistoryFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent inherits its bindings from the parent.
   */
  @Subcomponent
  public interface CallHistoryFragmentSubcomponent extends AndroidInjector<CallHistoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallHistoryFragment> {}
  }
}
