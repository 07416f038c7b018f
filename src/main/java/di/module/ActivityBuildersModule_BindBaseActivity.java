/*
 * Registers member injection for BaseActivity: the Binds method files the subcomponent factory
 * into dagger.android's injector map under the BaseActivity class key.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.common.BaseActivity;

@dagger.Module(subcomponents = ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindBaseActivity {

    private ActivityBuildersModule_BindBaseActivity () {}

    /**
     * dagger.android matches this key against the instance's exact runtime class, so a subclass of
     * BaseActivity does not use this entry and needs its own key.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseActivity> {
        }

    }
}
