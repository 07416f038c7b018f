/*
 * Registers a subcomponent that injects ChatFragment and adds its factory to the dagger.android
 * injector map keyed by ChatFragment.class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.chat.ChatFragment;

@Module(subcomponents = BuildersModule_BindChatFragment.ChatFragmentSubcomponent.class)
public abstract class BuildersModule_BindChatFragment {
  private BuildersModule_BindChatFragment() {}

  /**
   * A second ChatFragment key contributed to the same map would make Dagger fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}
