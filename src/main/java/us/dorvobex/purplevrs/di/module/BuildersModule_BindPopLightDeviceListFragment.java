/*
 * Registers PopLightDeviceListFragment for dagger.android injection. A subcomponent is declared
 * for the fragment, and its factory is placed into the injector map under the fragment's class.
 * When the fragment asks to be injected, that entry is found and used.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.class)
public abstract class BuildersModule_BindPopLightDeviceListFragment {
    private BuildersModule_BindPopLightDeviceListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PopLightDeviceListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceListFragmentSubcomponent.Factory builder);

    /**
     * Each create call on its factory builds a subcomponent bound to one fragment instance.
     */
    @Subcomponent
    public interface PopLightDeviceListFragmentSubcomponent extends AndroidInjector<PopLightDeviceListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopLightDeviceListFragment> {}
    }
}
