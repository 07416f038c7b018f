/*
 * Handles dagger.android injection for an activity, VCOSettingsActivity, not a fragment. The
 * module declares a subcomponent for the activity and binds its factory under the activity's class
 * key.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;

/**
 * This module maps the Activity to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.class)
public abstract class BuildersModule_BindVCOSettingsActivity {
    private BuildersModule_BindVCOSettingsActivity() {}

    /**
     * The entry is keyed by the activity class, so the lookup matches only that exact runtime
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(VCOSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VCOSettingsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface VCOSettingsActivitySubcomponent extends AndroidInjector<VCOSettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VCOSettingsActivity> {}
    }
}
