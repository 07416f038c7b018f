package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.main.MainFragment;

/**
 * Registers a child injector for MainFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindMainFragment {

    /**
     * No instance ever exists; Dagger uses the abstract declaration only.
     */
    private FragmentBuildersModule_BindMainFragment() {}

    /**
     * Adds the MainFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

    /**
     * MainFragment gets nothing beyond parent component bindings since no modules are declared.
     */
    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        /**
         * Passing a MainFragment to create yields its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFragment> {
        }

    }
}
