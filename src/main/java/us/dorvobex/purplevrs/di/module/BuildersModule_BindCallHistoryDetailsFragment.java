/*
 * Registers a subcomponent that injects CallHistoryDetailsFragment and adds its factory to the
 * dagger.android injector map keyed by CallHistoryDetailsFragment.class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;

@Module(
    subcomponents = BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.class
)
public abstract class BuildersModule_BindCallHistoryDetailsFragment {
  private BuildersModule_BindCallHistoryDetailsFragment() {}

  /**
   * A duplicate CallHistoryDetailsFragment key anywhere in the same map would make Dagger reject
   * the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CallHistoryDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallHistoryDetailsFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so only bindings from the parent component reach this fragment.
   */
  @Subcomponent
  public interface CallHistoryDetailsFragmentSubcomponent extends AndroidInjector<CallHistoryDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallHistoryDetailsFragment> {}
  }
}
