/*
 * Adds AutoCallerFragment to the dagger.android injector map, keyed by its class, with
 * AutoCallerFragmentSubcomponent.Factory as the value that builds its injector.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAutoCallerFragment {

    private FragmentBuildersModule_BindAutoCallerFragment() {}

    /**
     * The value type is the wildcard AndroidInjector.Factory<?>, so entries for many classes can
     * share one map, with the class key keeping them apart.
     */
    @Binds
    @IntoMap
    @ClassKey(AutoCallerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoCallerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AutoCallerFragmentSubcomponent extends AndroidInjector<AutoCallerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoCallerFragment> {
        }

    }
}
