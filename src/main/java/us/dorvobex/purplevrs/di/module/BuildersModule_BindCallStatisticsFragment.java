/*
 * Registers a subcomponent that injects CallStatisticsFragment and adds its factory to the
 * dagger.android injector map keyed by CallStatisticsFragment.class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment;

@Module(
    subcomponents = BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.class
)
public abstract class BuildersModule_BindCallStatisticsFragment {
  private BuildersModule_BindCallStatisticsFragment() {}

  /**
   * Matching is by exact runtime class, so subclasses of CallStatisticsFragment would not use this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CallStatisticsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallStatisticsFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so injection uses parent-component bindings only.
   */
  @Subcomponent
  public interface CallStatisticsFragmentSubcomponent extends AndroidInjector<CallStatisticsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallStatisticsFragment> {}
  }
}
