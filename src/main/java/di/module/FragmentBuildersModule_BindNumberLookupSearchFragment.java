package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ui.numberlookup.NumberLookupSearchFragment;

/**
 * Registers a child injector for NumberLookupSearchFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindNumberLookupSearchFragment {

    private FragmentBuildersModule_BindNumberLookupSearchFragment() {}

    /**
     * Adds the NumberLookupSearchFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(NumberLookupSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NumberLookupSearchFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules, so NumberLookupSearchFragment draws every dependency from the parent
     * component.
     */
    @Subcomponent
    public interface NumberLookupSearchFragmentSubcomponent extends AndroidInjector<NumberLookupSearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NumberLookupSearchFragment> {
        }

    }
}
