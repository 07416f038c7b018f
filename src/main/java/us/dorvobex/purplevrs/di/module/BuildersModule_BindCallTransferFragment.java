/*
 * Registers a subcomponent that injects CallTransferFragment, binding its factory into the
 * dagger.android injector map under the CallTransferFragment.class key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment;

@Module(
    subcomponents = BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.class
)
public abstract class BuildersModule_BindCallTransferFragment {
  private BuildersModule_BindCallTransferFragment() {}

  /**
   * The key is matched against the exact runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CallTransferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallTransferFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent declares no modules, so its bindings all come from the parent component.
   */
  @Subcomponent
  public interface CallTransferFragmentSubcomponent extends AndroidInjector<CallTransferFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallTransferFragment> {}
  }
}
