/*
 * Makes SendSecondNumberFragment injectable by dagger.android. The module declares a per-fragment
 * subcomponent and binds its factory into the map keyed by class. A lookup by the fragment's class
 * then yields the factory that builds the subcomponent for each instance.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.class)
public abstract class BuildersModule_BindSendSecondNumberFragment {
    private BuildersModule_BindSendSecondNumberFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SendSecondNumberFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendSecondNumberFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SendSecondNumberFragmentSubcomponent extends AndroidInjector<SendSecondNumberFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SendSecondNumberFragment> {}
    }
}
