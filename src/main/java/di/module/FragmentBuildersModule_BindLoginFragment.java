package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.login.LoginFragment;

/**
 * Registers a child injector for LoginFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindLoginFragment {

    /**
     * Dagger never constructs this module.
     */
    private FragmentBuildersModule_BindLoginFragment() {}

    /**
     * Adds the LoginFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

    /**
     * No modules of its own: LoginFragment members resolve against parent component bindings,
     * checked at compile time.
     */
    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {
        }

    }
}
