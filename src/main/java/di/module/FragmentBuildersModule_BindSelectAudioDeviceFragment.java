package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment;

/**
 * Registers a child injector for SelectAudioDeviceFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindSelectAudioDeviceFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindSelectAudioDeviceFragment() {}

    /**
     * Adds the SelectAudioDeviceFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectAudioDeviceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectAudioDeviceFragmentSubcomponent.Factory builder);

    /**
     * A SelectAudioDeviceFragment is injected through this child component, so it can use bindings
     * from its parent component.
     */
    @Subcomponent
    public interface SelectAudioDeviceFragmentSubcomponent extends AndroidInjector<SelectAudioDeviceFragment> {
        /**
         * This factory is bound under SelectAudioDeviceFragment's class key; a second entry with
         * the same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectAudioDeviceFragment> {
        }

    }
}
