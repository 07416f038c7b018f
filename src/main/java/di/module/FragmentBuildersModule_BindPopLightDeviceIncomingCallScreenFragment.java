/*
 * Dagger module that makes PopLightDeviceIncomingCallScreenFragment injectable through
 * dagger.android. It declares a subcomponent for the fragment and binds that subcomponent's
 * factory into the class-keyed map of AndroidInjector factories. The dispatching injector looks up
 * the fragment's class in that map, builds the subcomponent and injects the fragment's fields. The
 * module takes effect only once it is installed in a parent component.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;

/**
 * Registers a child injector for PopLightDeviceIncomingCallScreenFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment {

    /**
     * The private constructor stops instantiation, since Dagger uses only the module's annotated
     * declarations.
     */
    private FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment() {}

    /**
     * Adds the PopLightDeviceIncomingCallScreenFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(PopLightDeviceIncomingCallScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent sees every binding of the parent it is installed in, and a new one is
     * created each time the fragment is injected.
     */
    @Subcomponent
    public interface PopLightDeviceIncomingCallScreenFragmentSubcomponent extends AndroidInjector<PopLightDeviceIncomingCallScreenFragment> {
        /**
         * The inherited create method takes the fragment instance and makes it a binding inside
         * the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopLightDeviceIncomingCallScreenFragment> {
        }

    }
}
