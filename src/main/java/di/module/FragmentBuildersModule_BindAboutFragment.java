/*
 * Adds AboutFragment to the dagger.android injector map, keyed by its class, so the fragment can
 * be injected through AboutFragmentSubcomponent.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.about.AboutFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAboutFragment {

    private FragmentBuildersModule_BindAboutFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AboutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent declares no modules, so everything AboutFragment injects is taken from the
     * enclosing component's bindings.
     */
    @Subcomponent
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutFragment> {
        }

    }
}
