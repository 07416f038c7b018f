/*
 * Registers a subcomponent that injects CallFragment, binding its factory into the dagger.android
 * injector map under the CallFragment.class key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.call.CallFragment;

@Module(subcomponents = BuildersModule_BindCallFragment.CallFragmentSubcomponent.class)
public abstract class BuildersModule_BindCallFragment {
  private BuildersModule_BindCallFragment() {}

  /**
   * The map lookup uses the exact runtime class, so only CallFragment instances themselves resolve
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(CallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CallFragmentSubcomponent extends AndroidInjector<CallFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallFragment> {}
  }
}
