/*
 * Declares the injection subcomponent for TabContainerFragment and puts its factory in the map of
 * AndroidInjector factories keyed by class. The fragment's injection request is resolved through
 * this entry.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.common.TabContainerFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.class)
public abstract class BuildersModule_BindTabContainerFragment {
    private BuildersModule_BindTabContainerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TabContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TabContainerFragmentSubcomponent.Factory builder);

    /**
     * Its Factory creates one subcomponent per fragment instance, and that subcomponent injects
     * only that instance.
     */
    @Subcomponent
    public interface TabContainerFragmentSubcomponent extends AndroidInjector<TabContainerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TabContainerFragment> {}
    }
}
