package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;

/**
 * Registers a child injector for VideoMailGreetingFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindEditVideoMailGreetingFragment {

    /**
     * This class is never constructed. Dagger needs only the annotations.
     */
    private FragmentBuildersModule_BindEditVideoMailGreetingFragment() {}

    /**
     * Adds the VideoMailGreetingFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoMailGreetingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoMailGreetingFragmentSubcomponent.Factory builder);

    /**
     * The key here is VideoMailGreetingFragment, not the module's name. A fresh subcomponent is
     * built each time that fragment is injected.
     */
    @Subcomponent
    public interface VideoMailGreetingFragmentSubcomponent extends AndroidInjector<VideoMailGreetingFragment> {
        /**
         * This factory is stored under the VideoMailGreetingFragment key. Its type argument must
         * match that class or the lookup fails.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoMailGreetingFragment> {
        }

    }
}
