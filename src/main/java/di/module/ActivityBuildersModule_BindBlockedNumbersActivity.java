/*
 * Adds BlockedNumbersActivity to the dagger.android injector map; the entry maps the activity
 * class to a factory that creates BlockedNumbersActivitySubcomponent, whose inject call performs
 * the activity's field injection.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;

@dagger.Module(subcomponents = ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindBlockedNumbersActivity {

    private ActivityBuildersModule_BindBlockedNumbersActivity () {}

    /**
     * Each class key may appear only once in the map, so a second binding for
     * BlockedNumbersActivity in the same component makes Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(BlockedNumbersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedNumbersActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BlockedNumbersActivitySubcomponent extends AndroidInjector<BlockedNumbersActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlockedNumbersActivity> {
        }

    }
}
