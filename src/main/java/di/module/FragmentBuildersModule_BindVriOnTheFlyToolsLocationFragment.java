/*
 * Registers how VriOnTheFlyToolsLocationFragment gets injected. The module names a subcomponent
 * whose Factory builds the fragment's AndroidInjector, and the binding method puts that Factory
 * into a map keyed by the fragment's class, where dagger.android looks it up.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment;

/**
 * This is necessary as Dagger2 requires a module to create subcomponents.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment {
    private FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment() {}

    @Subcomponent
    public interface VriOnTheFlyToolsLocationFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsLocationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsLocationFragment> {
        }
    }

    /**
     * No body runs for a Binds method: the subcomponent Factory itself becomes the map value under
     * this class key, so a second entry for the same class would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(VriOnTheFlyToolsLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsLocationFragmentSubcomponent.Factory factory);
}
