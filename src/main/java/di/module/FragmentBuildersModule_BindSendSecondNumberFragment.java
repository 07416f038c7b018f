package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment;

/**
 * Registers a child injector for SendSecondNumberFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindSendSecondNumberFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindSendSecondNumberFragment() {}

    /**
     * Adds the SendSecondNumberFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(SendSecondNumberFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendSecondNumberFragmentSubcomponent.Factory builder);

    /**
     * A SendSecondNumberFragment is injected through this child component, so it can use bindings
     * from its parent component.
     */
    @Subcomponent
    public interface SendSecondNumberFragmentSubcomponent extends AndroidInjector<SendSecondNumberFragment> {
        /**
         * This factory is bound under SendSecondNumberFragment's class key; a second entry with
         * the same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SendSecondNumberFragment> {
        }

    }
}
