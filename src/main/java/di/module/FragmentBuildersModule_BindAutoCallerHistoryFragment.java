package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryFragment;

/**
 * Registers a child injector for AutoCallerHistoryFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAutoCallerHistoryFragment {

    /**
     * Nothing ever creates this class. Dagger reads only its annotations and the abstract binding.
     */
    private FragmentBuildersModule_BindAutoCallerHistoryFragment() {}

    /**
     * Adds the AutoCallerHistoryFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(AutoCallerHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoCallerHistoryFragmentSubcomponent.Factory builder);

    /**
     * A fresh subcomponent is made for each injection, so unscoped objects from it are new for
     * every AutoCallerHistoryFragment instance.
     */
    @Subcomponent
    public interface AutoCallerHistoryFragmentSubcomponent extends AndroidInjector<AutoCallerHistoryFragment> {
        /**
         * The map entry above resolves to this factory. The ClassKey and this type must name the
         * same fragment, or injection finds nothing.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoCallerHistoryFragment> {
        }

    }
}
