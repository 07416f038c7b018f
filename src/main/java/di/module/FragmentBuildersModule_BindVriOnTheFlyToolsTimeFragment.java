/*
 * Wires VriOnTheFlyToolsTimeFragment into dagger.android injection. A subcomponent typed to the
 * fragment is declared on the module, and its Factory is bound into the class-keyed injector map
 * that is read when the fragment is injected.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment;

/**
 * This is necessary as Dagger2 requires a module to create subcomponents.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment {
    /**
     * The private constructor keeps this abstract module from being instantiated or subclassed
     * elsewhere, since Dagger only reads its annotations.
     */
    private FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment() {}

    @Subcomponent
    public interface VriOnTheFlyToolsTimeFragmentSubcomponent extends AndroidInjector<VriOnTheFlyToolsTimeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VriOnTheFlyToolsTimeFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(VriOnTheFlyToolsTimeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyToolsTimeFragmentSubcomponent.Factory factory);
}
