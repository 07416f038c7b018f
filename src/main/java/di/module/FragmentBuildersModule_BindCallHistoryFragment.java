package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;

/**
 * Registers a child injector for CallHistoryFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindCallHistoryFragment {

    /**
     * This class is never instantiated. Only the annotations matter to Dagger.
     */
    private FragmentBuildersModule_BindCallHistoryFragment() {}

    /**
     * Adds the CallHistoryFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(CallHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallHistoryFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is made for each CallHistoryFragment injection, and it can still see the
     * parent component's bindings.
     */
    @Subcomponent
    public interface CallHistoryFragmentSubcomponent extends AndroidInjector<CallHistoryFragment> {
        /**
         * The ClassKey entry resolves to this factory. Both must refer to CallHistoryFragment or
         * injection fails at runtime.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallHistoryFragment> {
        }

    }
}
