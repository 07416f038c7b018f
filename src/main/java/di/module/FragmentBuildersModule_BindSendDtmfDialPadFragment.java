package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment;

/**
 * Registers a child injector for SendDtmfDialPadFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindSendDtmfDialPadFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindSendDtmfDialPadFragment() {}

    /**
     * Adds the SendDtmfDialPadFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(SendDtmfDialPadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendDtmfDialPadFragmentSubcomponent.Factory builder);

    /**
     * A SendDtmfDialPadFragment is injected through this child component, so it can use bindings
     * from its parent component.
     */
    @Subcomponent
    public interface SendDtmfDialPadFragmentSubcomponent extends AndroidInjector<SendDtmfDialPadFragment> {
        /**
         * This factory is bound under SendDtmfDialPadFragment's class key; a second entry with the
         * same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SendDtmfDialPadFragment> {
        }

    }
}
