/*
 * Registers a subcomponent that injects AddEditContactFragment and binds its factory into the
 * dagger.android injector map under the AddEditContactFragment.class key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;

@Module(
    subcomponents = BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.class
)
public abstract class BuildersModule_BindAddEditContactFragment {
  private BuildersModule_BindAddEditContactFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddEditContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEditContactFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent inherits every binding it uses from its parent.
   */
  @Subcomponent
  public interface AddEditContactFragmentSubcomponent extends AndroidInjector<AddEditContactFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddEditContactFragment> {}
  }
}
