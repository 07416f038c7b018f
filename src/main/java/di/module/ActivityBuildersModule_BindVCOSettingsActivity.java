/*
 * Registers VCOSettingsActivity with dagger.android: the abstract Binds method exposes
 * VCOSettingsActivitySubcomponent.Factory as a map entry keyed by the activity's class.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;

@dagger.Module(subcomponents = ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindVCOSettingsActivity {

    /**
     * Private constructor; Dagger only reads the annotations and the abstract Binds method, so no
     * instance of this module is ever needed.
     */
    private ActivityBuildersModule_BindVCOSettingsActivity () {}

    @Binds
    @IntoMap
    @ClassKey(VCOSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VCOSettingsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface VCOSettingsActivitySubcomponent extends AndroidInjector<VCOSettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VCOSettingsActivity> {
        }

    }
}
