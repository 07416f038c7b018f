/*
 * Registers a subcomponent that injects AboutFragment and puts its factory into the dagger.android
 * injector map under the AboutFragment.class key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.about.AboutFragment;

@Module(subcomponents = BuildersModule_BindAboutFragment.AboutFragmentSubcomponent.class)
public abstract class BuildersModule_BindAboutFragment {
  private BuildersModule_BindAboutFragment() {}

  /**
   * Lookup goes by the exact runtime class, so a subclass of AboutFragment would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
