/*
 * Links PopLightDeviceIncomingCallScreenFragment to its own injection subcomponent through an
 * entry in the class-keyed map of AndroidInjector factories. Without this entry, a lookup of that
 * fragment class finds no factory, so the fragment cannot be injected through dagger.android.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.class)
public abstract class BuildersModule_BindPopLightDeviceIncomingCallScreenFragment {
    private BuildersModule_BindPopLightDeviceIncomingCallScreenFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PopLightDeviceIncomingCallScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PopLightDeviceIncomingCallScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceIncomingCallScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopLightDeviceIncomingCallScreenFragment> {}
    }
}
