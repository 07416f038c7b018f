package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.chat.ChatFragment;

/**
 * Registers a child injector for ChatFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindChatFragment {

    /**
     * This class is not instantiable, because Dagger needs only the annotations.
     */
    private FragmentBuildersModule_BindChatFragment() {}

    /**
     * Adds the ChatFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

    /**
     * Each injection builds a fresh subcomponent, so ChatFragment instances do not share unscoped
     * objects.
     */
    @Subcomponent
    public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
        /**
         * This factory is what the ChatFragment ClassKey entry returns. Keep the two types
         * identical.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatFragment> {
        }

    }
}
