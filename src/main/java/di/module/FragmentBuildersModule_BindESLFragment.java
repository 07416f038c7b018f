package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.geo911.ESLFragment;

/**
 * Registers a child injector for ESLFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindESLFragment.ESLFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindESLFragment {

    /**
     * This class is not meant to be created. Only its annotations are used.
     */
    private FragmentBuildersModule_BindESLFragment() {}

    /**
     * Adds the ESLFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ESLFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ESLFragmentSubcomponent.Factory builder);

    /**
     * Each ESLFragment injection gets a new subcomponent. Objects unscoped here are not shared
     * between instances.
     */
    @Subcomponent
    public interface ESLFragmentSubcomponent extends AndroidInjector<ESLFragment> {
        /**
         * This factory backs the ESLFragment ClassKey entry, so keep both types the same.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ESLFragment> {
        }

    }
}
