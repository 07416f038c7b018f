/*
 * Registers a subcomponent that injects AdvancedSettingsFragment, adding its factory to the
 * dagger.android injector map keyed by AdvancedSettingsFragment.class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment;

@Module(
    subcomponents = BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.class
)
public abstract class BuildersModule_BindAdvancedSettingsFragment {
  private BuildersModule_BindAdvancedSettingsFragment() {}

  /**
   * The key is matched against the exact runtime class, so subclasses of AdvancedSettingsFragment
   * need entries of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(AdvancedSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvancedSettingsFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so only parent-component bindings are available when the fragment's members
   * are injected.
   */
  @Subcomponent
  public interface AdvancedSettingsFragmentSubcomponent extends AndroidInjector<AdvancedSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdvancedSettingsFragment> {}
  }
}
