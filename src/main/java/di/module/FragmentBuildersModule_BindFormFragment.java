package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.createaccount.FormFragment;

/**
 * Registers a child injector for FormFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindFormFragment {

    private FragmentBuildersModule_BindFormFragment() {}

    /**
     * Adds the FormFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(FormFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FormFragmentSubcomponent.Factory builder);

    /**
     * Injects FormFragment members using only parent component bindings, as no modules are listed.
     */
    @Subcomponent
    public interface FormFragmentSubcomponent extends AndroidInjector<FormFragment> {
        /**
         * Entry point the class-keyed map stores for FormFragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FormFragment> {
        }

    }
}
