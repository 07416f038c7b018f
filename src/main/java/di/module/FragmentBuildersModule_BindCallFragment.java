package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.call.CallFragment;

/**
 * Registers a child injector for CallFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindCallFragment {

    /**
     * This class is not meant to be constructed. Dagger uses only the annotations.
     */
    private FragmentBuildersModule_BindCallFragment() {}

    /**
     * Adds the CallFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(CallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallFragmentSubcomponent.Factory builder);

    /**
     * Every CallFragment injection builds its own subcomponent. Nothing created here is shared
     * between two fragment instances unless the parent holds it.
     */
    @Subcomponent
    public interface CallFragmentSubcomponent extends AndroidInjector<CallFragment> {
        /**
         * This factory is what the ClassKey map entry returns, so its type argument must match
         * CallFragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallFragment> {
        }

    }
}
