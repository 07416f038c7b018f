/*
 * Registers a subcomponent that injects BlockedNumbersActivity and adds its factory to the
 * dagger.android injector map keyed by BlockedNumbersActivity.class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;

@Module(
    subcomponents = BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.class
)
public abstract class BuildersModule_BindBlockedNumbersActivity {
  private BuildersModule_BindBlockedNumbersActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BlockedNumbersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedNumbersActivitySubcomponent.Factory builder);

  /**
   * The empty subcomponent draws every binding it needs from its parent component.
   */
  @Subcomponent
  public interface BlockedNumbersActivitySubcomponent extends AndroidInjector<BlockedNumbersActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BlockedNumbersActivity> {}
  }
}
