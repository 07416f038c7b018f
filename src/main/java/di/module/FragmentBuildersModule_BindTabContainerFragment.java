package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.common.TabContainerFragment;

/**
 * Registers a child injector for TabContainerFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindTabContainerFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindTabContainerFragment() {}

    /**
     * Adds the TabContainerFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(TabContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TabContainerFragmentSubcomponent.Factory builder);

    /**
     * A TabContainerFragment is injected through this child component, so it can use bindings from
     * its parent component.
     */
    @Subcomponent
    public interface TabContainerFragmentSubcomponent extends AndroidInjector<TabContainerFragment> {
        /**
         * This factory is bound under TabContainerFragment's class key; a second entry with the
         * same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TabContainerFragment> {
        }

    }
}
