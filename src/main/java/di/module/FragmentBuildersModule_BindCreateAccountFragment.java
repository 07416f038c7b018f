package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment;

/**
 * Registers a child injector for CreateAccountFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindCreateAccountFragment {

    /**
     * Nothing creates this class. It exists for its annotations only.
     */
    private FragmentBuildersModule_BindCreateAccountFragment() {}

    /**
     * Adds the CreateAccountFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateAccountFragmentSubcomponent.Factory builder);

    /**
     * Every CreateAccountFragment injection builds its own subcomponent, so unscoped objects are
     * new each time.
     */
    @Subcomponent
    public interface CreateAccountFragmentSubcomponent extends AndroidInjector<CreateAccountFragment> {
        /**
         * The IntoMap entry resolves to this factory. Its type argument must be
         * CreateAccountFragment for the lookup to work.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateAccountFragment> {
        }

    }
}
