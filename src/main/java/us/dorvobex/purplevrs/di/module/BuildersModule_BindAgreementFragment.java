/*
 * Registers a subcomponent that injects AgreementFragment and binds its factory into the
 * dagger.android injector map under the AgreementFragment.class key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment;

@Module(subcomponents = BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.class)
public abstract class BuildersModule_BindAgreementFragment {
  /**
   * The private constructor keeps this class from being instantiated; it exists only to carry
   * Dagger annotations.
   */
  private BuildersModule_BindAgreementFragment() {}

  /**
   * Each class key may appear once in the map, so a duplicate AgreementFragment entry would fail
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AgreementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AgreementFragmentSubcomponent extends AndroidInjector<AgreementFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AgreementFragment> {}
  }
}
