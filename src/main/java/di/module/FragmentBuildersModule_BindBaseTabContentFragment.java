package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;

/**
 * Registers a child injector for BaseTabContentFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindBaseTabContentFragment {

    /**
     * This class is never constructed. It exists only for its annotations.
     */
    private FragmentBuildersModule_BindBaseTabContentFragment() {}

    /**
     * Adds the BaseTabContentFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseTabContentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseTabContentFragmentSubcomponent.Factory builder);

    /**
     * Lookup is by exact runtime class. A fragment that extends BaseTabContentFragment is not
     * injected through this entry.
     */
    @Subcomponent
    public interface BaseTabContentFragmentSubcomponent extends AndroidInjector<BaseTabContentFragment> {
        /**
         * This factory backs the ClassKey entry above, and both must name BaseTabContentFragment
         * for the lookup to succeed.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseTabContentFragment> {
        }

    }
}
