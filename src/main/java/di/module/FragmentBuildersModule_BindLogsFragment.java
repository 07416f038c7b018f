package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.logs.LogsFragment;

/**
 * Registers a child injector for LogsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindLogsFragment {

    private FragmentBuildersModule_BindLogsFragment() {}

    /**
     * Adds the LogsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(LogsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogsFragmentSubcomponent.Factory builder);

    /**
     * A fresh subcomponent is created for each LogsFragment injection, drawing only on parent
     * bindings.
     */
    @Subcomponent
    public interface LogsFragmentSubcomponent extends AndroidInjector<LogsFragment> {
        /**
         * Factory type that the map entry above binds.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LogsFragment> {
        }

    }
}
