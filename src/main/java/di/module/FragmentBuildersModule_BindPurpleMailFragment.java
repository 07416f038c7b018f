package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;

/**
 * Registers a child injector for PurpleMailFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindPurpleMailFragment {

    private FragmentBuildersModule_BindPurpleMailFragment() {}

    /**
     * Adds the PurpleMailFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(PurpleMailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurpleMailFragmentSubcomponent.Factory builder);

    /**
     * Matched by exact runtime class, so a PurpleMailFragment subclass would not find this
     * injector.
     */
    @Subcomponent
    public interface PurpleMailFragmentSubcomponent extends AndroidInjector<PurpleMailFragment> {
        /**
         * create binds the passed fragment into this graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurpleMailFragment> {
        }

    }
}
