/*
 * Produces ChatViewModel instances for Dagger from an IChatManager provider. get resolves the
 * manager and passes it to newInstance.
 */
package us.dorvobex.purplevrs.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IChatManager;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<IChatManager> chatManagerProvider;

  public ChatViewModel_Factory(Provider<IChatManager> chatManagerProvider) {
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // Builds a new view model on each call. The chat manager is whatever the provider returns,
    // which may be one shared instance.
    return newInstance(chatManagerProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<IChatManager> chatManagerProvider) {
    return new ChatViewModel_Factory(chatManagerProvider);
  }

  public static ChatViewModel newInstance(IChatManager chatManager) {
    return new ChatViewModel(chatManager);
  }
}
