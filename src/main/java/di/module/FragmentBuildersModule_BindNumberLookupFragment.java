package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ui.numberlookup.NumberLookupFragment;

/**
 * Registers a child injector for NumberLookupFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindNumberLookupFragment {

    private FragmentBuildersModule_BindNumberLookupFragment() {}

    /**
     * Adds the NumberLookupFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(NumberLookupFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NumberLookupFragmentSubcomponent.Factory builder);

    /**
     * Registering NumberLookupFragment in a second module would duplicate the map key and fail
     * compilation.
     */
    @Subcomponent
    public interface NumberLookupFragmentSubcomponent extends AndroidInjector<NumberLookupFragment> {
        /**
         * create binds the fragment instance inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NumberLookupFragment> {
        }

    }
}
