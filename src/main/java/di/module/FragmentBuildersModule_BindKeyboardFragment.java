package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment;

/**
 * Registers a child injector for KeyboardFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindKeyboardFragment {

    private FragmentBuildersModule_BindKeyboardFragment() {}

    /**
     * Adds the KeyboardFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(KeyboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KeyboardFragmentSubcomponent.Factory builder);

    /**
     * Each KeyboardFragment injection builds a new instance of this subcomponent through the
     * factory below.
     */
    @Subcomponent
    public interface KeyboardFragmentSubcomponent extends AndroidInjector<KeyboardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KeyboardFragment> {
        }

    }
}
