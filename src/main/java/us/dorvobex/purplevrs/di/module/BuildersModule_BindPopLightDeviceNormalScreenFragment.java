/*
 * Makes PopLightDeviceNormalScreenFragment injectable through dagger.android. The module installs
 * a subcomponent for the fragment and adds that subcomponent's factory to the map keyed by
 * fragment class. The map lookup succeeds only if this module is included in a component that owns
 * the map.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.class)
public abstract class BuildersModule_BindPopLightDeviceNormalScreenFragment {
    private BuildersModule_BindPopLightDeviceNormalScreenFragment() {}

    /**
     * The key must be the exact class requesting injection, because the lookup uses the instance's
     * runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(PopLightDeviceNormalScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceNormalScreenFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PopLightDeviceNormalScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceNormalScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopLightDeviceNormalScreenFragment> {}
    }
}
