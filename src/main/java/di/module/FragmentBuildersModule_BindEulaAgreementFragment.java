package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment;

/**
 * Registers a child injector for EulaAgreementFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindEulaAgreementFragment {

    private FragmentBuildersModule_BindEulaAgreementFragment() {}

    /**
     * Adds the EulaAgreementFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(EulaAgreementFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EulaAgreementFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules, so everything EulaAgreementFragment injects must be bound in the parent
     * component.
     */
    @Subcomponent
    public interface EulaAgreementFragmentSubcomponent extends AndroidInjector<EulaAgreementFragment> {
        /**
         * Instances passed to create become bindable inside this subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EulaAgreementFragment> {
        }

    }
}
