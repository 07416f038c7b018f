package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.settings.debugtools.PreferredVideoCodecFragment;

/**
 * Registers a child injector for PreferredVideoCodecFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindPreferredVideoCodecFragment.PreferredVideoCodecFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindPreferredVideoCodecFragment {

    private FragmentBuildersModule_BindPreferredVideoCodecFragment() {}

    /**
     * Adds the PreferredVideoCodecFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(PreferredVideoCodecFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferredVideoCodecFragmentSubcomponent.Factory builder);

    /**
     * With no modules, PreferredVideoCodecFragment can receive only types the parent component
     * already binds.
     */
    @Subcomponent
    public interface PreferredVideoCodecFragmentSubcomponent extends AndroidInjector<PreferredVideoCodecFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreferredVideoCodecFragment> {
        }

    }
}
