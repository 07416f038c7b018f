package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment;

/**
 * Registers a child injector for CallStatisticsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindCallStatisticsFragment {

    /**
     * Dagger never creates this class. It only reads the binding and the subcomponent declaration.
     */
    private FragmentBuildersModule_BindCallStatisticsFragment() {}

    /**
     * Adds the CallStatisticsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(CallStatisticsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallStatisticsFragmentSubcomponent.Factory builder);

    /**
     * A separate subcomponent is built each time a CallStatisticsFragment is injected. Unscoped
     * objects are therefore not carried across instances.
     */
    @Subcomponent
    public interface CallStatisticsFragmentSubcomponent extends AndroidInjector<CallStatisticsFragment> {
        /**
         * This factory is the value stored under the CallStatisticsFragment key. The two types
         * must agree.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallStatisticsFragment> {
        }

    }
}
