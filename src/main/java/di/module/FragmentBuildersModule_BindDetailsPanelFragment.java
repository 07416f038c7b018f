package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;

/**
 * Registers a child injector for DetailsPanelFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindDetailsPanelFragment {

    /**
     * This class is never instantiated. It is a container for annotations.
     */
    private FragmentBuildersModule_BindDetailsPanelFragment() {}

    /**
     * Adds the DetailsPanelFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(DetailsPanelFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailsPanelFragmentSubcomponent.Factory builder);

    /**
     * The lookup uses exact runtime class, so subclasses of DetailsPanelFragment are not injected
     * through this entry.
     */
    @Subcomponent
    public interface DetailsPanelFragmentSubcomponent extends AndroidInjector<DetailsPanelFragment> {
        /**
         * This factory backs the DetailsPanelFragment map entry, and the two types must match.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetailsPanelFragment> {
        }

    }
}
