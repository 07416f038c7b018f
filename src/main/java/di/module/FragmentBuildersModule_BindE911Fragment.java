package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.e911address.E911Fragment;

/**
 * Registers a child injector for E911Fragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindE911Fragment {

    /**
     * This class is never constructed. It only holds annotations.
     */
    private FragmentBuildersModule_BindE911Fragment() {}

    /**
     * Adds the E911Fragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(E911Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(E911FragmentSubcomponent.Factory builder);

    /**
     * Each E911Fragment injection builds its own subcomponent, so unscoped objects differ per
     * instance.
     */
    @Subcomponent
    public interface E911FragmentSubcomponent extends AndroidInjector<E911Fragment> {
        /**
         * The map entry keyed by E911Fragment resolves here. A mismatch leaves the fragment
         * without an injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<E911Fragment> {
        }

    }
}
