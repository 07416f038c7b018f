package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment;

/**
 * Registers a child injector for KeyboardCallOptionsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindKeyboardCallOptionsFragment {

    /**
     * Dagger reads this module's declarations without creating it.
     */
    private FragmentBuildersModule_BindKeyboardCallOptionsFragment() {}

    /**
     * Adds the KeyboardCallOptionsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(KeyboardCallOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KeyboardCallOptionsFragmentSubcomponent.Factory builder);

    /**
     * Has no modules, so KeyboardCallOptionsFragment can only receive what the parent component
     * already provides.
     */
    @Subcomponent
    public interface KeyboardCallOptionsFragmentSubcomponent extends AndroidInjector<KeyboardCallOptionsFragment> {
        /**
         * create takes the fragment instance and binds it into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KeyboardCallOptionsFragment> {
        }

    }
}
