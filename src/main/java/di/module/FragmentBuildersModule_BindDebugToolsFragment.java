package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.settings.debugtools.DebugToolsFragment;

/**
 * Registers a child injector for DebugToolsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindDebugToolsFragment {

    /**
     * This class is never constructed, because Dagger uses only its annotations.
     */
    private FragmentBuildersModule_BindDebugToolsFragment() {}

    /**
     * Adds the DebugToolsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(DebugToolsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugToolsFragmentSubcomponent.Factory builder);

    /**
     * Each DebugToolsFragment injection gets a separate subcomponent. Unscoped objects are not
     * reused across instances.
     */
    @Subcomponent
    public interface DebugToolsFragmentSubcomponent extends AndroidInjector<DebugToolsFragment> {
        /**
         * This factory is stored under the DebugToolsFragment key. Both places must name the same
         * class.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DebugToolsFragment> {
        }

    }
}
