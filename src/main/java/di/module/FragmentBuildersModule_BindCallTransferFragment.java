package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment;

/**
 * Registers a child injector for CallTransferFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindCallTransferFragment {

    /**
     * This class is never constructed. It is only a holder for annotations.
     */
    private FragmentBuildersModule_BindCallTransferFragment() {}

    /**
     * Adds the CallTransferFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(CallTransferFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallTransferFragmentSubcomponent.Factory builder);

    /**
     * Each CallTransferFragment injection creates its own subcomponent. The parent component's
     * bindings stay reachable from it.
     */
    @Subcomponent
    public interface CallTransferFragmentSubcomponent extends AndroidInjector<CallTransferFragment> {
        /**
         * This backs the map entry keyed by CallTransferFragment, and a different type argument
         * would break that lookup.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallTransferFragment> {
        }

    }
}
