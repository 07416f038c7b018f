package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;

/**
 * Registers a child injector for CallHistoryDetailsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindCallHistoryDetailsFragment {

    /**
     * This constructor is private because Dagger reads the class and never instantiates it.
     */
    private FragmentBuildersModule_BindCallHistoryDetailsFragment() {}

    /**
     * Adds the CallHistoryDetailsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(CallHistoryDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallHistoryDetailsFragmentSubcomponent.Factory builder);

    /**
     * Each injection gets its own subcomponent. CallHistoryDetailsFragment instances therefore
     * never share objects that are unscoped here.
     */
    @Subcomponent
    public interface CallHistoryDetailsFragmentSubcomponent extends AndroidInjector<CallHistoryDetailsFragment> {
        /**
         * The IntoMap binding points here. A mismatch between this type and the ClassKey leaves
         * the fragment with no injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallHistoryDetailsFragment> {
        }

    }
}
