package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;

/**
 * Registers a child injector for ContactsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindContactsFragment {

    /**
     * This class is never instantiated. Dagger only reads it.
     */
    private FragmentBuildersModule_BindContactsFragment() {}

    /**
     * Adds the ContactsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsFragmentSubcomponent.Factory builder);

    /**
     * A fresh subcomponent is built per ContactsFragment injection, with access to everything the
     * parent component binds.
     */
    @Subcomponent
    public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
        /**
         * This factory is the value behind the ContactsFragment ClassKey. Keep the types in step.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactsFragment> {
        }

    }
}
