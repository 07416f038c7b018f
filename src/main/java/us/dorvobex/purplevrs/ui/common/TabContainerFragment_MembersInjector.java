/*
 * Acts as Dagger's member injector for TabContainerFragment. Each injectMembers call asks the
 * provider for a LocalCiceroneHolder and hands it to the shared injectCiceroneHolder helper of
 * BasePanelContainerFragment_MembersInjector.
 */
package us.dorvobex.purplevrs.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabContainerFragment_MembersInjector implements MembersInjector<TabContainerFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public TabContainerFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<TabContainerFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new TabContainerFragment_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(TabContainerFragment instance) {
    // The provider is queried on every injection, not at construction, so each new fragment gets
    // whatever the binding supplies at that moment.
    BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }
}
