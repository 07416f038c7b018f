package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment;

/**
 * Registers a child injector for ContactDetailsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindContactDetailsFragment {

    /**
     * This class is never constructed. It only carries the binding annotations.
     */
    private FragmentBuildersModule_BindContactDetailsFragment() {}

    /**
     * Adds the ContactDetailsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactDetailsFragmentSubcomponent.Factory builder);

    /**
     * Each ContactDetailsFragment injection gets a new subcomponent. Objects unscoped here are not
     * shared between instances.
     */
    @Subcomponent
    public interface ContactDetailsFragmentSubcomponent extends AndroidInjector<ContactDetailsFragment> {
        /**
         * The map entry above resolves to this factory, so both must name ContactDetailsFragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactDetailsFragment> {
        }

    }
}
