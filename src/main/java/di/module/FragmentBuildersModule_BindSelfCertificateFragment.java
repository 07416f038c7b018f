package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment;

/**
 * Registers a child injector for SelfCertificateFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindSelfCertificateFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindSelfCertificateFragment() {}

    /**
     * Adds the SelfCertificateFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(SelfCertificateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfCertificateFragmentSubcomponent.Factory builder);

    /**
     * A SelfCertificateFragment is injected through this child component, so it can use bindings
     * from its parent component.
     */
    @Subcomponent
    public interface SelfCertificateFragmentSubcomponent extends AndroidInjector<SelfCertificateFragment> {
        /**
         * This factory is bound under SelfCertificateFragment's class key; a second entry with the
         * same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelfCertificateFragment> {
        }

    }
}
