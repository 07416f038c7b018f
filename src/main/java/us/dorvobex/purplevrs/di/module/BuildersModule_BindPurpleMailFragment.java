/*
 * Declares the injection subcomponent for PurpleMailFragment and binds its factory into the
 * class-keyed injector map. When the fragment requests injection, the matching factory is fetched
 * from that map and creates the subcomponent.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.class)
public abstract class BuildersModule_BindPurpleMailFragment {
    private BuildersModule_BindPurpleMailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PurpleMailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurpleMailFragmentSubcomponent.Factory builder);

    /**
     * Being a subcomponent, it can use bindings from the parent component that installs this
     * module.
     */
    @Subcomponent
    public interface PurpleMailFragmentSubcomponent extends AndroidInjector<PurpleMailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurpleMailFragment> {}
    }
}
