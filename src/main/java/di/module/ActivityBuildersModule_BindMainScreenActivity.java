/*
 * Binds MainScreenActivity into the dagger.android injector map so the activity can be
 * member-injected through MainScreenActivitySubcomponent.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.MainScreenActivity;

@dagger.Module(subcomponents = ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindMainScreenActivity {

    private ActivityBuildersModule_BindMainScreenActivity () {}

    @Binds
    @IntoMap
    @ClassKey(MainScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainScreenActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MainScreenActivitySubcomponent extends AndroidInjector<MainScreenActivity> {
        /**
         * create, inherited from AndroidInjector.Factory, receives the activity being injected and
         * returns the injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainScreenActivity> {
        }

    }
}
