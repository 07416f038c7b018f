/*
 * Lets dagger.android inject IncomingCallActivity: the class key ties the activity type to
 * IncomingCallActivitySubcomponent.Factory in the multibound injector map.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;

@dagger.Module(subcomponents = ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.class)
public abstract class ActivityBuildersModule_BindIncomingCallActivity {

    private ActivityBuildersModule_BindIncomingCallActivity () {}

    @Binds
    @IntoMap
    @ClassKey(IncomingCallActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncomingCallActivitySubcomponent.Factory builder);

    /**
     * The subcomponent draws on its parent component's bindings; it lists no modules here, so any
     * field the activity injects must be bound in the parent.
     */
    @Subcomponent
    public interface IncomingCallActivitySubcomponent extends AndroidInjector<IncomingCallActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomingCallActivity> {
        }

    }
}
