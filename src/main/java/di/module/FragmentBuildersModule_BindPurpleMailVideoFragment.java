package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;

/**
 * Registers a child injector for PurpleMailVideoFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindPurpleMailVideoFragment {

    /**
     * Private constructor, as Dagger never instantiates this module.
     */
    private FragmentBuildersModule_BindPurpleMailVideoFragment() {}

    /**
     * Adds the PurpleMailVideoFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(PurpleMailVideoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurpleMailVideoFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules, so PurpleMailVideoFragment depends entirely on parent bindings, validated
     * when the component compiles.
     */
    @Subcomponent
    public interface PurpleMailVideoFragmentSubcomponent extends AndroidInjector<PurpleMailVideoFragment> {
        /**
         * Bound into the class-keyed map as this fragment's factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurpleMailVideoFragment> {
        }

    }
}
