/*
 * Maps StatesFragment to a dedicated injection subcomponent. The subcomponent's factory is stored
 * in the AndroidInjector factory map under the fragment's class, and dagger.android reads it from
 * there when the fragment asks to be injected.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.states.StatesFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindStatesFragment.StatesFragmentSubcomponent.class)
public abstract class BuildersModule_BindStatesFragment {
    private BuildersModule_BindStatesFragment() {}

    /**
     * Any duplicate StatesFragment key in the same map is rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(StatesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StatesFragmentSubcomponent extends AndroidInjector<StatesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatesFragment> {}
    }
}
