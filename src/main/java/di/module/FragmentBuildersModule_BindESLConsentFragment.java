package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.geo911.ESLConsentFragment;

/**
 * Registers a child injector for ESLConsentFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindESLConsentFragment {

    /**
     * This class is never instantiated. Dagger reads its annotations only.
     */
    private FragmentBuildersModule_BindESLConsentFragment() {}

    /**
     * Adds the ESLConsentFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ESLConsentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ESLConsentFragmentSubcomponent.Factory builder);

    /**
     * A fresh subcomponent is built for each ESLConsentFragment injection, and it can reach the
     * parent component's bindings.
     */
    @Subcomponent
    public interface ESLConsentFragmentSubcomponent extends AndroidInjector<ESLConsentFragment> {
        /**
         * This factory is the value under the ESLConsentFragment key. The two types must agree.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ESLConsentFragment> {
        }

    }
}
