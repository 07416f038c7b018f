/*
 * Registers a subcomponent that injects BaseActivity and adds its factory to the dagger.android
 * injector map keyed by BaseActivity.class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.common.BaseActivity;

@Module(subcomponents = BuildersModule_BindBaseActivity.BaseActivitySubcomponent.class)
public abstract class BuildersModule_BindBaseActivity {
  private BuildersModule_BindBaseActivity() {}

  /**
   * Lookup uses the exact runtime class, so activities that extend BaseActivity do not match this
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BaseActivity> {}
  }
}
