package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;

/**
 * Registers a child injector for SuccessRegistrationFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindSuccessRegistrationFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindSuccessRegistrationFragment() {}

    /**
     * Adds the SuccessRegistrationFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(SuccessRegistrationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessRegistrationFragmentSubcomponent.Factory builder);

    /**
     * A SuccessRegistrationFragment is injected through this child component, so it can use
     * bindings from its parent component.
     */
    @Subcomponent
    public interface SuccessRegistrationFragmentSubcomponent extends AndroidInjector<SuccessRegistrationFragment> {
        /**
         * This factory is bound under SuccessRegistrationFragment's class key; a second entry with
         * the same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuccessRegistrationFragment> {
        }

    }
}
