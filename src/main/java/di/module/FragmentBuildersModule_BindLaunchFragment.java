package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.launch.LaunchFragment;

/**
 * Registers a child injector for LaunchFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindLaunchFragment {

    private FragmentBuildersModule_BindLaunchFragment() {}

    /**
     * Adds the LaunchFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(LaunchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaunchFragmentSubcomponent.Factory builder);

    /**
     * Lookup uses the fragment's exact runtime class, so a LaunchFragment subclass would need its
     * own entry.
     */
    @Subcomponent
    public interface LaunchFragmentSubcomponent extends AndroidInjector<LaunchFragment> {
        /**
         * create binds the given fragment into this graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LaunchFragment> {
        }

    }
}
