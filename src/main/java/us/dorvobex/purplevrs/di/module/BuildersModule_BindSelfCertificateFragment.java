/*
 * Registers SelfCertificateFragment with dagger.android. A subcomponent is declared for the
 * fragment, and its factory is mapped under the fragment's class so that injecting an instance
 * resolves to this factory.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.class)
public abstract class BuildersModule_BindSelfCertificateFragment {
    /**
     * Private so the abstract module is never constructed; all its behaviour comes from
     * annotations.
     */
    private BuildersModule_BindSelfCertificateFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SelfCertificateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelfCertificateFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SelfCertificateFragmentSubcomponent extends AndroidInjector<SelfCertificateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelfCertificateFragment> {}
    }
}
