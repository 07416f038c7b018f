/*
 * Registers AgreementFragment for dagger.android injection by mapping its class to
 * AgreementFragmentSubcomponent.Factory in the multibound injector map.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAgreementFragment {

    private FragmentBuildersModule_BindAgreementFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AgreementFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementFragmentSubcomponent.Factory builder);

    /**
     * Extends AndroidInjector for AgreementFragment, so its inject method fills that fragment's
     * fields from bindings the parent component provides, since no modules are declared here.
     */
    @Subcomponent
    public interface AgreementFragmentSubcomponent extends AndroidInjector<AgreementFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AgreementFragment> {
        }

    }
}
