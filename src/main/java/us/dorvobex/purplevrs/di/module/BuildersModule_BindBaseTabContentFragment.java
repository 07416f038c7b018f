/*
 * Registers a subcomponent that injects BaseTabContentFragment, binding its factory into the
 * dagger.android injector map under the BaseTabContentFragment.class key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;

@Module(
    subcomponents = BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.class
)
public abstract class BuildersModule_BindBaseTabContentFragment {
  private BuildersModule_BindBaseTabContentFragment() {}

  /**
   * Only instances whose runtime class is exactly BaseTabContentFragment find this entry;
   * subclasses need their own key.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseTabContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseTabContentFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared, so every binding used comes from the parent component.
   */
  @Subcomponent
  public interface BaseTabContentFragmentSubcomponent extends AndroidInjector<BaseTabContentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BaseTabContentFragment> {}
  }
}
