/*
 * Registers SuccessRegistrationFragment for injection. The module installs a subcomponent for that
 * fragment and binds the subcomponent's factory into the class-keyed injector map. When the
 * fragment requests injection, this factory is selected by the fragment's class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.class)
public abstract class BuildersModule_BindSuccessRegistrationFragment {
    private BuildersModule_BindSuccessRegistrationFragment() {}

    /**
     * Turns the subcomponent factory into a map value of type AndroidInjector.Factory<?>, which is
     * what the map holds.
     */
    @Binds
    @IntoMap
    @ClassKey(SuccessRegistrationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessRegistrationFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SuccessRegistrationFragmentSubcomponent extends AndroidInjector<SuccessRegistrationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuccessRegistrationFragment> {}
    }
}
