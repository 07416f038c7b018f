package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;

/**
 * Registers a child injector for DialPadFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindDialPadFragment {

    /**
     * Dagger never creates this class. Only the binding annotations are read.
     */
    private FragmentBuildersModule_BindDialPadFragment() {}

    /**
     * Adds the DialPadFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(DialPadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialPadFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is made for each DialPadFragment injection, and the parent component's
     * bindings remain visible to it.
     */
    @Subcomponent
    public interface DialPadFragmentSubcomponent extends AndroidInjector<DialPadFragment> {
        /**
         * This factory is what the DialPadFragment ClassKey returns. Keep both types identical.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DialPadFragment> {
        }

    }
}
