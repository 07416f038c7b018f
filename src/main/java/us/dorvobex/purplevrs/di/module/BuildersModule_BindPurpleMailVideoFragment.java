/*
 * Gives PurpleMailVideoFragment an injection subcomponent and publishes that subcomponent's
 * factory in the map of AndroidInjector factories, keyed by the fragment class. A request to
 * inject the fragment resolves through that entry.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.class)
public abstract class BuildersModule_BindPurpleMailVideoFragment {
    private BuildersModule_BindPurpleMailVideoFragment() {}

    /**
     * Adds one entry to the multibound map; the parameter name is not used in the binding.
     */
    @Binds
    @IntoMap
    @ClassKey(PurpleMailVideoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurpleMailVideoFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PurpleMailVideoFragmentSubcomponent extends AndroidInjector<PurpleMailVideoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurpleMailVideoFragment> {}
    }
}
