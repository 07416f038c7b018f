package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.states.StatesFragment;

/**
 * Registers a child injector for StatesFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindStatesFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindStatesFragment() {}

    /**
     * Adds the StatesFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(StatesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatesFragmentSubcomponent.Factory builder);

    /**
     * A StatesFragment is injected through this child component, so it can use bindings from its
     * parent component.
     */
    @Subcomponent
    public interface StatesFragmentSubcomponent extends AndroidInjector<StatesFragment> {
        /**
         * This factory is bound under StatesFragment's class key; a second entry with the same key
         * fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatesFragment> {
        }

    }
}
